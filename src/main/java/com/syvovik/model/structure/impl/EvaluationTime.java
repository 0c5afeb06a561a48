/*
 * Holds when a value is evaluated and, optionally, the group that evaluation is tied to. Each
 * change is reported through the property-change mechanism of the base class.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.IGroup;

public final class EvaluationTime extends PropertyElement implements IEvaluationTime {

	/**
	 * Starts as NOW; the group stays null until setGroup is called.
	 */
	private com.syvovik.model.structure.EvaluationTime evaluationTime  = com.syvovik.model.structure.EvaluationTime.NOW;
	private IGroup evaluationGroup;
	
	public EvaluationTime() {
		super();
	}

	/**
	 * Copies through the setters rather than by writing the fields directly, so each copied value
	 * also passes through the change notification.
	 */
	public EvaluationTime(IEvaluationTime evaluationTime) {
		super();
		setEvaluationTime( evaluationTime.getEvaluationTime() );
		setGroup( evaluationTime.getGroup() );
	}
	
	@Override
	public com.syvovik.model.structure.EvaluationTime getEvaluationTime() {
		return this.evaluationTime;
	}

	@Override
	public IGroup getGroup() {
		return this.evaluationGroup;
	}

	@Override
	public void setEvaluationTime(com.syvovik.model.structure.EvaluationTime time) {
		com.syvovik.model.structure.EvaluationTime oldValue = this.evaluationTime;
		this.evaluationTime = time;
		firePropertyChangeForEnum(Properties.EVALUATION_TIME, oldValue, time);
	}

	@Override
	public void setGroup(IGroup group) {
		IGroup oldValue = this.evaluationGroup;
		this.evaluationGroup = group;
		firePropertyChangeForEnum(Properties.EVALUATION_GROUP, oldValue, group);
	}
}
