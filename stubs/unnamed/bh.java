// Stand-in for the UI toolkit's image: an lcdui image loaded from the jar.
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class bh {

    final Image image;

    private bh(Image loaded) {
        image = loaded;
    }

    public static bh a(String path) throws IOException {
        return new bh(Image.createImage(path));
    }
}
