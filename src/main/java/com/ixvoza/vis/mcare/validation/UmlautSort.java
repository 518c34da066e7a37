/*
 * Sorts a list of strings while ignoring case and umlauts. Each entry except a lone "Ä", "Ö" or
 * "Ü" becomes a key in a TreeMap ordered by the nested comparator, and the keys are returned in
 * that order with exact duplicates merged. replaceUmlauts separately swaps uppercase umlauts for
 * plain letters.
 */
package com.ixvoza.vis.mcare.validation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

public class UmlautSort {

    private UmlautSort() {
    }

    /*
     Sort array of String containing umlauts i.e.  Ä, Ö or Ü
    */
    public static ArrayList<String> valueOf(ArrayList<String> usersArrayList) {
        TreeMap<String, Integer> usersMap = new TreeMap<String, Integer>(new UmlautComparator());

        for (String userID : usersArrayList) {
            if (!(userID.equals("Ö") || userID.equals("Ü") || userID.equals("Ä"))) {
                usersMap.put(userID, 0);
            }
        }
        return new ArrayList<String>(usersMap.keySet());
    }

    public static String replaceUmlauts(String usersArrayList) {
        String retval = usersArrayList.replace('Ä', 'A');
        retval = retval.replace('Ö', 'O');
        retval = retval.replace('Ü', 'U');
        return retval;
    }

    private static class UmlautComparator implements Comparator<String> {
        public static String prepareForCompare(Object o) {

            return ((String) o).toLowerCase().
                    replace('ä', 'a').
                    replace('ö', 'o').
                    replace('ü', 'u').
                    replace('ß', 's');
        }


        @Override
        public int compare(String leftSide, String rightSide) {
            String left = prepareForCompare(leftSide);
            String right = prepareForCompare(rightSide);

            int c = left.compareTo(right);

            // When two strings fold to the same text, as "Äb" and "ab" both become "ab", the raw
            // comparison keeps them as separate keys instead of letting the map merge them.
            return (c == 0) ? leftSide.compareTo(rightSide) : c;
        }
    }


}
