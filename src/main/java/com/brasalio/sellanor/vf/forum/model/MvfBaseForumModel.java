package com.brasalio.sellanor.vf.forum.model;

/**
 * Common type of the forum's response models; ForumBaseRequest reports its errors with it.
 */
public class MvfBaseForumModel
{
}
