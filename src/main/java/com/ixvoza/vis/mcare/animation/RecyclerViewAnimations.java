/*
 * Holds one animation on/off flag, set true at construction and changed only through its setter.
 */
package com.ixvoza.vis.mcare.animation;

public class RecyclerViewAnimations {

    private boolean enableAnimation;


    public  RecyclerViewAnimations(){
        enableAnimation = true;


    }

    public void setEnableAnimation(boolean enableAnimation){
        this.enableAnimation = enableAnimation ;

    }


}
