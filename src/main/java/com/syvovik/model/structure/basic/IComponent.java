package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.ResizableReportElement;

import net.sf.jasperreports.engine.component.Component;
import net.sf.jasperreports.engine.component.ComponentKey;

/**
 * A report element backed by a component of the report engine, known by its component key.
 */
public interface IComponent extends ResizableReportElement {

    /**
     * Component and key have separate setters, so keep the two consistent when changing either.
     */
    void setComponent(Component component);

    Component getComponent();

    void setComponentKey(ComponentKey componentKey);

    ComponentKey getComponentKey();

}
