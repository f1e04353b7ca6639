/*
 * Implements bk for the menu list. a(value, index, selected) builds a bb with the icon and label
 * for index 0 to 5 and a selected or plain style, ignoring value. a_2 returns an empty bb whose
 * a_10() gets c(100).
 */
package main;

import unnamed.ad;
import unnamed.bb;
import unnamed.bk;
import unnamed.i;

public final class SubjectItemFactory implements bk {

    public final ad a(Object value, int index, boolean selected) {
        // A whole MainMenuForm, with its six image loads, is built on every call just to read its
        // icon fields.
        MainMenuForm menu = new MainMenuForm();
        bb row = new bb();
        row.k(3);
        // Index order matches SubjectMenuListener: 0 History, 1 Biology, 2 Chemistry, 3 Geography,
        // 4 Physics, 5 About; any other index leaves the row without icon or text.
        if (index == 0) {
            row.a(menu.historyIcon);
            row.d("History");
        } else if (index == 1) {
            row.a(menu.biologyIcon);
            row.d("Biology");
        } else if (index == 2) {
            row.a(menu.chemistryIcon);
            row.d("Chemistry");
        } else if (index == 3) {
            row.a(menu.geographyIcon);
            row.d("Geography");
        }else if(index==4){
            row.a(menu.physicsIcon);
            row.d("Physics");
        }else if(index==5){
            row.a(menu.aboutIcon);
            row.d("About");
        }
        // selected picks the highlighted row style.
        if (selected) {
            row.k(true);
            row.a_10().a(i.b(5, 3));
        }else {
            row.k(false);
            row.a_10().c(0);
        }
        return row;
    }

    public final ad a_2() {
        bb spacer = new bb("");
        spacer.a_10().c(100);
        return spacer;
    }
}
