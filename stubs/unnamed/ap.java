// Stand-in for the UI toolkit's action listener.
package unnamed;

public interface ap {

    void actionPerformed(ae event);
}
