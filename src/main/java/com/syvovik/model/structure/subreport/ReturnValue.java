/*
 * Maps a source variable to a target variable with a calculation and a result target, all kept as
 * plain fields that fire no change events. The copy constructor also flips
 * PropertyElement.toggled, which Hyperlink and Pair check before counting new instances.
 */
package com.syvovik.model.structure.subreport;

import com.syvovik.model.basic.PropertyElement;

public class ReturnValue {
    
    private String fromVariable;
    
    private String toVariable;
    
    private Calculation calculation;
    
    private String resultTarget;

    /**
     * Copy control.
     * 
     * If true, the copy constructor toggles {@link PropertyElement#toggled}.
     */
    public static boolean copying = false;

    /**
     * Constructor for an "empty" ReturnValue (default constructor).
     */
    public ReturnValue() {
    }
    
    /**
     * Constructor for duplicates.
     * 
     * @param source The ReturnValue that should be duplicated.
     */
    public ReturnValue(ReturnValue source) {
        // Each copy made while copying is true flips toggled once, so an even number of such
        // copies leaves it as before; for example, three copies turn false into true.
        boolean notified = copying;
        
        this.setFromVariable(source.getFromVariable());
        this.setToVariable(source.getToVariable());
        // The copy stores the same Calculation object as the source, not a new one.
        this.setCalculation(source.getCalculation());
        this.setResultTarget(source.getResultTarget());
        
        if(notified) {
            PropertyElement.toggled = !PropertyElement.toggled;
        }
    }
    
    public String getFromVariable() {
        return fromVariable;
    }

    public void setFromVariable(String fromVariableInit) {
        this.fromVariable = fromVariableInit;
    }

    public String getToVariable() {
        return toVariable;
    }

    public void setToVariable(String toVariableInit) {
        this.toVariable = toVariableInit;
    }

    public Calculation getCalculation() {
        return calculation;
    }

    public void setCalculation(Calculation calculationInit) {
        this.calculation = calculationInit;
    }

    public String getResultTarget() {
        return resultTarget;
    }

    public void setResultTarget(String resultTargetInit) {
        this.resultTarget = resultTargetInit;
    }
}
