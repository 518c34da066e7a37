/*
 * Callback carrying an argument array that subclasses read through getArgs inside run; setArgs
 * replaces the array before running.
 */
package com.brasalio.sellanor.view.core.permission;

public abstract class PRunnable {

    protected Object[] args;

    public PRunnable(Object... args){
        this.args = args;
    }

    protected Object[] getArgs(){
        return args;
    }

    public void setArgs(Object... args){
        this.args = args;
    }

    public abstract void run();
}
