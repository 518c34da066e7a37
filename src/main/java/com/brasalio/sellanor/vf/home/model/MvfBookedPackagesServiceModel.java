/*
 * Holds what a booked-packages lookup returns: the booked package models, the speed buckets that
 * can still be booked, and one speed-go state for the whole set. Each field is stored by its
 * setter and handed back as is by its getter.
 */
package com.brasalio.sellanor.vf.home.model;

import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;

import java.util.ArrayList;

public class MvfBookedPackagesServiceModel
{
    private ArrayList<MvfPackageServiceModel> mvfBookedPackages;
    private ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets;
    private MvfPackageServiceModel.SpeedGoState speedGoState;

    public ArrayList<MvfSpeedBucketModel> getBookableSpeedbuckets()
    {
        return bookableSpeedbuckets;
    }

    /**
     * The wildcard return lets callers read elements as the base VfPackageServiceModel, but Java
     * then blocks adding elements through this reference.
     */
    public ArrayList<? extends VfPackageServiceModel> getMvfBookedPackages()
    {
        return mvfBookedPackages;
    }

    public void setMvfBookedPackages(ArrayList<MvfPackageServiceModel> mvfBookedPackages)
    {
        this.mvfBookedPackages = mvfBookedPackages;
    }

    public void setBookableSpeedbuckets(ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets)
    {
        this.bookableSpeedbuckets = bookableSpeedbuckets;
    }

    public void setSpeedGoState(MvfPackageServiceModel.SpeedGoState speedGoState){ this.speedGoState = speedGoState; }

    /**
     * Reads the field written by setSpeedGoState; only the getter's name differs.
     */
    public MvfPackageServiceModel.SpeedGoState getSpeedGoStatus(){ return speedGoState; }
}
