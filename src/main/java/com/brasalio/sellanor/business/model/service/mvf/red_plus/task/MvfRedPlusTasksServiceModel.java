package com.brasalio.sellanor.business.model.service.mvf.red_plus.task;

public class MvfRedPlusTasksServiceModel {
}
