package com.brasalio.sellanor.mvf.home.api_model;

/**
 * One catalogue entry of an ItemVBO in the NIL tariff extras answer; nothing reads its fields yet.
 */
public class ItemCatalogue {
}
