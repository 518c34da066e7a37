/*
 * Evaluates a postfix expression of re-ask conditions, booleans and AND/OR operators as a single
 * re-ask condition. The builder supplies entries in postfix order, for example [A, B, AND, C, OR],
 * and the constructor reverses them onto a stack so that the first entry sits on top. Each
 * evaluation pops two operands and an operator, then pushes the boolean result back as the next
 * left operand, and it stops when one value remains. The request passed to shouldReAsk is kept in
 * a field so that nested conditions receive it.
 */
package com.brasalio.sellanor.view.core.permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

public class CompoundReAskCondition implements IPermissionReAskCondition{

    /**
     * Set by each shouldReAsk call and passed on to every nested condition during that evaluation.
     */
    protected PermissionRequest request;
    protected Stack<Object>     entriesStack = new Stack<>();

    /**
     * Reverses the given list in place before pushing, because Stack.addAll pushes in list order;
     * for [A, B, AND] the stack ends as AND, B, A with A on top. A null list leaves the stack
     * empty.
     */
    CompoundReAskCondition(ArrayList<Object> entries){
        if(entries != null){
            Collections.reverse(entries);
            entriesStack.addAll(entries);
        }
    }

    @Override
    public boolean shouldReAsk(PermissionRequest request) {
        this.request = request;
        return evaluateExpressionStack();
    }

    /**
     * Entries are popped as they are evaluated, so the stack is restored from a copy after the
     * call, and the next call evaluates the same entries. An empty stack yields true.
     */
    protected boolean evaluateExpressionStack(){
        if(entriesStack.isEmpty())
            return true;

        Stack<Object> entries = (Stack<Object>) entriesStack.clone();
        boolean result = true;

        // Example for [A, B, AND, C, OR]: the first pass yields r = A and B and pushes it above C
        // and OR; the second pass pops r, C and OR, empties the stack and returns r or C.
        while (!entriesStack.isEmpty()){
            boolean expressionResult = evaluateExpression();
            if(entriesStack.isEmpty()){
                result = expressionResult;
            }else{
                entriesStack.push(expressionResult);
            }
        }
        entriesStack = entries;
        return result;
    }

    /**
     * Needs either one boolean entry or at least three entries, with two operands above an
     * operator; exactly two entries throw. Operands are read lazily: with AND, B is not evaluated
     * when A is false, and with OR, B is not evaluated when A is true.
     */
    protected boolean evaluateExpression(){
        if(entriesStack.size() == 1) {
            Object       entry     = entriesStack.pop();
            if(isBooleanEntry(entry)){
                return getBooleanValue(entry);
            }else
                throw new RuntimeException("First element should be a 'boolean' expression");
        }else if(entriesStack.size() < 3)
            throw new RuntimeException("Bad number of entries");
        else{
            Object       expressionEntryA     = entriesStack.pop();
            if(!isBooleanEntry(expressionEntryA))
                throw new RuntimeException("Bad entry : Couldn't find boolean entry, or boolean expression.");
            Object       expressionEntryB     = entriesStack.pop();
            if(!isBooleanEntry(expressionEntryB))
                throw new RuntimeException("Bad entry : Couldn't find boolean entry, or boolean expression.");
            Object           operatorObject = entriesStack.pop();
            if(!(operatorObject instanceof ExpressionOperation))
                throw new RuntimeException("Bad entry : Couldn't find operator entry, after 2 consecutive boolean expressions");
            ExpressionOperation  operator    = (ExpressionOperation) operatorObject;

            boolean result = true;

            if(operator == ExpressionOperation.AND){
                if(!getBooleanValue(expressionEntryA) || !getBooleanValue(expressionEntryB))
                    result = false;
            }else if(operator == ExpressionOperation.OR){
                if(!getBooleanValue(expressionEntryA) && !getBooleanValue(expressionEntryB))
                    result = false;
            }
            return result;
        }
    }

    protected boolean isBooleanEntry(Object entry){
        return entry instanceof Boolean || entry instanceof IPermissionReAskCondition;
    }

    protected boolean getBooleanValue(Object booleanEntry){
        if(booleanEntry instanceof Boolean)
            return (Boolean) booleanEntry;
        else if(booleanEntry instanceof IPermissionReAskCondition)
            return ((IPermissionReAskCondition) booleanEntry).shouldReAsk(request);
        else
            return false;
    }

    /**
     * Returns a new list in reverse order; an empty list is returned as the same instance.
     */
    protected ArrayList<Object> inverseArrayList(ArrayList<Object> rawEntry){
        if(!rawEntry.isEmpty()) {
            ArrayList<Object> entries = new ArrayList<>();
            for (int j = rawEntry.size() - 1; j >= 0; j--) {
                entries.add(rawEntry.get(j));
            }
            return entries;
        }
        return rawEntry;
    }



    public enum ExpressionOperation {
        AND,
        OR
    }

}
