/*
 * Collects conditions and operators in postfix order, each operator following its two operands,
 * e.g. addCondition(a).addCondition(b).and(). build hands this same list to the condition, which
 * reverses it in place.
 */
package com.brasalio.sellanor.view.core.permission;

import java.util.ArrayList;

public class CompoundReAskConditionBuilder {

    private ArrayList<Object> entries = new ArrayList<>();

    public CompoundReAskConditionBuilder addCondition(IPermissionReAskCondition condition){
        this.entries.add(condition);
        return this;
    }

    public CompoundReAskConditionBuilder and(){
        entries.add(CompoundReAskCondition.ExpressionOperation.AND);
        return this;
    }

    public CompoundReAskConditionBuilder or(){
        entries.add(CompoundReAskCondition.ExpressionOperation.OR);
        return this;
    }

    public CompoundReAskCondition build(){
        return new CompoundReAskCondition(entries);
    }
}
