/*
 * Joins the component and element container contracts, for components that hold child report
 * elements.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.IReportElementContainer;

public interface IComponentContainer extends IComponent, IReportElementContainer {

}
