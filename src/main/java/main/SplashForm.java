/*
 * Constructor loads /logo.png, passes au.a(500) to b and the image to a; an IOException is printed
 * and skips the rest.
 */
package main;

import java.io.IOException;

import unnamed.au;
import unnamed.bd;
import unnamed.bh;

public final class SplashForm extends bd {

    private bh logoIcon;

    public SplashForm() {
        try {
            logoIcon = bh.a("/logo.png");
            b(au.a(500));
            a(logoIcon);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
