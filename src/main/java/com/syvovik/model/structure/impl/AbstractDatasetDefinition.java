/*
 * Holds the settings for when a dataset-driven value is incremented and reset: increment type and
 * group, reset type and group, an increment-when expression and an optional dataset run. Each
 * setter stores the new value and fires a property change with the old and new values under its
 * IDatasetDefinition property. The copy constructor goes through those setters, so copying fires
 * one event per copied setting.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.DatasetRun;
import com.syvovik.model.structure.IDatasetDefinition;
import com.syvovik.model.structure.IGroup;
import com.syvovik.model.structure.IncrementType;
import com.syvovik.model.structure.ResetType;

public abstract class AbstractDatasetDefinition extends PropertyElement implements IDatasetDefinition {
	private DatasetRun datasetRun;
	/**
	 * Exposed through getExpression and setExpression, and reported as INCREMENT_WHEN_EXPRESSION.
	 */
	private Expression incrementWhenExpression;
	private IGroup incrementGroup;
	/**
	 * These defaults hold for the no-argument constructor, which sets nothing and fires no events.
	 */
	private IncrementType incrementType = IncrementType.NONE;
	private IGroup resetGroup;
	private ResetType resetType = ResetType.REPORT;

	/**
	 * Groups are taken by reference, so the copy points at the same IGroup objects as the source.
	 * A non-null dataset run is wrapped in a new DatasetRun, and a null one leaves the field null.
	 */
	public AbstractDatasetDefinition(IDatasetDefinition source) {
		setIncrementGroup(source.getIncrementGroup());
		setResetGroup(source.getResetGroup());
		setResetType(source.getResetType());
		setIncrementType(source.getIncrementType());
		if (source.getDatasetRun() != null) {
			setDatasetRun(new DatasetRun(source.getDatasetRun()));
		}
		// The source expression passes through JasperExpression.fromExpression before it is
		// stored.
		setExpression(JasperExpression.fromExpression(source.getExpression()));
	}

	public AbstractDatasetDefinition() {
	}

	@Override
	public DatasetRun getDatasetRun() {
		return this.datasetRun;
	}

	@Override
	public void setDatasetRun(DatasetRun datasetRun) {
		DatasetRun oldDatasetRun = this.datasetRun;
		this.datasetRun = datasetRun;
		firePropertyChangeForEnum(IDatasetDefinition.Properties.DATASET_RUN, oldDatasetRun, datasetRun);
	}

	@Override
	public IGroup getIncrementGroup() {
		return this.incrementGroup;
	}

	@Override
	public IncrementType getIncrementType() {
		return this.incrementType;
	}

	@Override
	public Expression getExpression() {
		return this.incrementWhenExpression;
	}

	@Override
	public IGroup getResetGroup() {
		return this.resetGroup;
	}

	@Override
	public ResetType getResetType() {
		return this.resetType;
	}

	@Override
	public void setIncrementGroup(IGroup incrementGroup) {
		IGroup oldIncrementGroup = this.incrementGroup;
		this.incrementGroup = incrementGroup;
		firePropertyChangeForEnum(IDatasetDefinition.Properties.INCREMENT_GROUP, oldIncrementGroup, incrementGroup);
	}

	@Override
	public void setIncrementType(IncrementType incrementType) {
		IncrementType oldIncrementType = this.incrementType;
		this.incrementType = incrementType;
		firePropertyChangeForEnum(IDatasetDefinition.Properties.INCREMENT_TYPE, oldIncrementType, incrementType);
	}

	@Override
	public void setExpression(Expression incrementWhenExpression) {
		Expression oldIncrementWhenExpression = this.incrementWhenExpression;
		this.incrementWhenExpression = incrementWhenExpression;
		firePropertyChangeForEnum(IDatasetDefinition.Properties.INCREMENT_WHEN_EXPRESSION, oldIncrementWhenExpression, incrementWhenExpression);
	}

	@Override
	public void setResetGroup(IGroup resetGroup) {
		IGroup oldResetGroup = this.resetGroup;
		this.resetGroup = resetGroup;
		firePropertyChangeForEnum(IDatasetDefinition.Properties.RESET_GROUP, oldResetGroup, resetGroup);
	}

	@Override
	public void setResetType(ResetType resetType) {
		ResetType oldResetType = this.resetType;
		this.resetType = resetType;
		firePropertyChangeForEnum(IDatasetDefinition.Properties.RESET_TYPE, oldResetType, resetType);
	}
}
