package main;

import unnamed.ad;
import unnamed.bb;
import unnamed.bk;

/**
 * Renders main menu rows by index 0 to 5. The labels must stay in the same order as the indexes
 * handled in SubjectMenuListener.
 */
public final class SubjectItemFactory implements bk {

    public final ad a(Object value, int i, boolean flag) {
        // A new MainMenuForm is built for each rendered row just to read its icons, so every call
        // loads all images again.
        MainMenuForm menu = new MainMenuForm();
        bb image = new bb();
        image.k(3);
        if (i == 0) {
            image.a(menu.historyIcon);
            image.d("History");
        } else if (i == 1) {
            image.a(menu.biologyIcon);
            image.d("Biology");
        } else if (i == 2) {
            image.a(menu.chemistryIcon);
            image.d("Chemistry");
        } else if (i == 3) {
            image.a(menu.geographyIcon);
            image.d("Geography");
        }else if(i==4){
            image.a(menu.physicsIcon);
            image.d("Physics");
        }else if(i==5){
            image.a(menu.aboutIcon);
            image.d("About");
        }
        // flag selects the highlighted row style.
        if (flag) {
            image.k(true);
            unnamed.i bg = unnamed.i.b(5, 3);
            image.a_10().a(bg);
        }else {
            image.k(false);
            image.a_10().c(0);
        }
        return image;
    }

    public final ad a_2() {
        bb spacer = new bb("");
        spacer.a_10().c(100);
        return spacer;
    }
}
