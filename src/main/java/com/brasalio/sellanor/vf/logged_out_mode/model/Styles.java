/*
 * Mutable style bundle holding four TextStyle values and one Shadow, each with a plain getter and
 * setter. No setter checks its argument, so a null is stored exactly as given.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

public class Styles implements Serializable {

    /**
     * The four TextStyle fields are independent; setting one leaves the other three and shadow
     * untouched.
     */
    private TextStyle h1;
    private TextStyle h2;
    private TextStyle p1;
    private TextStyle p2;
    private Shadow shadow;

    public TextStyle getH1() {
        return h1;
    }

    public void setH1(TextStyle h1) {
        this.h1 = h1;
    }

    public TextStyle getH2() {
        return h2;
    }

    public void setH2(TextStyle h2) {
        this.h2 = h2;
    }

    public TextStyle getP1() {
        return p1;
    }

    public void setP1(TextStyle p1) {
        this.p1 = p1;
    }

    public TextStyle getP2() {
        return p2;
    }

    public void setP2(TextStyle p2) {
        this.p2 = p2;
    }


    public Shadow getShadow() {
        return shadow;
    }

    public void setShadow(Shadow shadow) {
        this.shadow = shadow;
    }


}
