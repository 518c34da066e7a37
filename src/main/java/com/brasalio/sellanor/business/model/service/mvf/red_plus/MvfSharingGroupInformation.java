package com.brasalio.sellanor.business.model.service.mvf.red_plus;

import java.util.ArrayList;

/**
 * The sharing group part of the Red+ info: its member lists, each holding the group's members.
 */
public class MvfSharingGroupInformation {
    private ArrayList<MemberList> memberList;

    public ArrayList<MemberList> getMemberList() {
        return memberList;
    }

    public static class MemberList {
        private ArrayList<Member> member;

        public ArrayList<Member> getMember() {
            return member;
        }
    }
}
