package com.brasalio.sellanor.mvf.tariff.model.yolo;

public class MvfYoloTutorialModel {
}
