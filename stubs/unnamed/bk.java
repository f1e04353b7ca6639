// Stand-in for the UI toolkit's list cell renderer.
package unnamed;

public interface bk {

    ad a(Object item, int index, boolean selected);

    ad a_2();
}
