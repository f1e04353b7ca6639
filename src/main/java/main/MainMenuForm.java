/*
 * Loads six icon images from the resource root and builds subjectList, an at that gets a
 * SubjectItemFactory and six empty bb items, then is passed to a under the key "North". The icon
 * fields are package-visible because SubjectItemFactory reads them, and SubjectMenuListener and
 * MainMidlet read subjectList. If any image load throws IOException, the rest of the constructor
 * is skipped and the later fields stay null.
 */
package main;

import java.io.IOException;

import unnamed.at;
import unnamed.au;
import unnamed.bb;
import unnamed.bd;
import unnamed.be;
import unnamed.bh;

public final class MainMenuForm extends bd {

    private SubjectItemFactory subjectItems;
    at subjectList;
    bh historyIcon;
    bh geographyIcon;
    bh physicsIcon;
    bh chemistryIcon;
    bh biologyIcon;
    bh aboutIcon;
    private bb firstItem;
    private bb secondItem;
    private bb thirdItem;
    private bb fourthItem;
    private bb fifthItem;
    private bb sixthItem;

    public MainMenuForm() {
        super("MAIN MENU");

        try {
            biologyIcon = bh.a("/biology.png");
            chemistryIcon = bh.a("/chemistry.png");
            physicsIcon=bh.a("/physics.png");
            geographyIcon = bh.a("/geography.png");
            historyIcon = bh.a("/history.jpg");
            aboutIcon = bh.a("/about.png");
            sixthItem=new bb();
            fourthItem=new bb();
            fifthItem=new bb();
            thirdItem=new bb();
            firstItem=new bb();
            secondItem=new bb();
            subjectItems = new SubjectItemFactory();
            subjectList = new at();
            subjectList.a(subjectItems);
            // The six items are blank, and SubjectItemFactory picks icon and label by index alone,
            // so the order they are added in does not change the rows.
            subjectList.a(firstItem);
            subjectList.a(sixthItem);
            subjectList.a(fourthItem);
            subjectList.a(secondItem);
            subjectList.a(thirdItem);
            subjectList.a(fifthItem);
            a(new be());
            a("North", subjectList);
            b(au.b(0, true, 200));
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }
}
