package com.brasalio.sellanor.view.core.permission;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** A compound condition answers each request from its own conditions, the second as the first. */
public class CompoundReAskConditionTest {

    @Test
    public void aSecondRequestIsAnsweredByTheSameConditions() {
        CompoundReAskCondition condition = new CompoundReAskConditionBuilder()
                .addCondition(request -> false)
                .addCondition(request -> true)
                .and()
                .build();
        assertFalse(condition.shouldReAsk(null));
        assertFalse(condition.shouldReAsk(null));
    }
}
