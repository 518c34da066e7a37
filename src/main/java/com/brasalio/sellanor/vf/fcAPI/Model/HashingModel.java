/*
 * Plain holder that pairs an input string with its hash string, with a getter and setter for each;
 * no hashing happens here.
 */
package com.brasalio.sellanor.vf.fcAPI.Model;

public class HashingModel {
    String input;
    String hash;

    public String getInput(){
        return input;
    }

    public void setInput(String input){
        this.input = input;
    }

    public String getHash(){
        return hash;
    }

    public void setHash(String hash){
        this.hash = hash;
    }
}
