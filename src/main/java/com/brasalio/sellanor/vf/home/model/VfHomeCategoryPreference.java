/*
 * Holds a selected package category and a map from each category to a string value, with plain get
 * and set access. Each accessor wraps its work so that an exception is reported to the
 * ExceptionHandler aspect with a join point for that call, and then rethrown. Both fields stay
 * null until their setters are called.
 */
package com.brasalio.sellanor.vf.home.model;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfHomeCategoryPreference {
   /**
    * Null until setSelectedCategory is called; nothing here assigns a default.
    */
   private VfPackageCategoryType selectedCategory;
   /**
    * Keyed by category with one string per category; putting a second value for the same category
    * replaces the first.
    */
   private HashMap<VfPackageCategoryType, String> selectedPackagesInCategories;
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;

   static {
      ajc$preClinit();
   }

   /**
    * Runs once from the static initializer to build the descriptions of all four accessors, which
    * every later call reuses when logging.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("VfHomeCategoryPreference.java", VfHomeCategoryPreference.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedCategory", "com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference", "", "", "", "com.brasalio.sellanor.vf.home.model.VfPackageCategoryType"), 16);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelectedCategory", "com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference", "com.brasalio.sellanor.vf.home.model.VfPackageCategoryType", "selectedCategory", "", "void"), 20);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedPackagesInCategories", "com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference", "", "", "", "java.util.HashMap"), 24);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelectedPackagesInCategories", "com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference", "java.util.HashMap", "selectedPackagesInCategories", "", "void"), 28);
   }

   public VfPackageCategoryType getSelectedCategory() {
      // Built before the try block so that the catch block can name the failing call.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

      VfPackageCategoryType category;
      try {
         category = this.selectedCategory;
      } catch (Throwable e) {
         ExceptionHandler.aspectOf().ExceptionLogging(point, e);
         throw e;
      }

      return category;
   }

   public void setSelectedCategory(VfPackageCategoryType selectedCategory) {
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, selectedCategory);

      try {
         this.selectedCategory = selectedCategory;
      } catch (Throwable e) {
         ExceptionHandler.aspectOf().ExceptionLogging(point, e);
         throw e;
      }
   }

   /**
    * Returns the stored map itself, not a copy, so changes made by the caller are visible through
    * this object.
    */
   public HashMap<VfPackageCategoryType, String> getSelectedPackagesInCategories() {
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);

      HashMap<VfPackageCategoryType, String> packages;
      try {
         packages = this.selectedPackagesInCategories;
      } catch (Throwable e) {
         ExceptionHandler.aspectOf().ExceptionLogging(point, e);
         throw e;
      }

      return packages;
   }

   public void setSelectedPackagesInCategories(HashMap<VfPackageCategoryType, String> selectedPackagesInCategories) {
      JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, selectedPackagesInCategories);

      try {
         // Keeps the caller's map reference as given; a null argument simply clears the field.
         this.selectedPackagesInCategories = selectedPackagesInCategories;
      } catch (Throwable e) {
         ExceptionHandler.aspectOf().ExceptionLogging(point, e);
         throw e;
      }
   }
}
