/*
 * One picker entry: its label and a drawable resource id, with 0 meaning no icon.
 */
package com.lorrania.foundation.ui.numberpicker

class NumberPickerModel (val number:String,val drawable: Int = 0){
}
