/*
 * Models a straight line drawn diagonally across its bounding box, where the direction picks the
 * corners its end points sit on. A direction change fires an event carrying the old and new
 * values, and null is refused.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.Point;
import com.syvovik.model.structure.basic.Line;
import com.syvovik.model.structure.basic.LineDirection;

class LineImpl extends AbstractGraphicReportElement implements Line {
	private LineDirection direction = LineDirection.TOP_DOWN;
	private static final String[] strings;

	static {
		// the literals are XOR-encoded with a five-value key
		String[] encoded = { "", "" };
		strings = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] chars = encoded[n].toCharArray();
			int index = 0;
			while (index < chars.length) {
				int key;
				switch (index % 5) {
				case 0:
					key = 26;
					break;
				case 1:
					key = 86;
					break;
				case 2:
					key = 56;
					break;
				case 3:
					key = 63;
					break;
				default:
					key = 111;
					break;
				}
				chars[index] = (char) (chars[index] ^ key);
				index++;
			}
			strings[n] = new String(chars).intern();
		}
	}

	public LineImpl() {
	}

	public LineImpl(Line line) {
		super(line);
		// Goes through the setter, so a null direction on the source throws
		// IllegalArgumentException.
		this.setDirection(line.getDirection());
	}

	@Override
	public ChildReportElement copy() {
		return new LineImpl(this);
	}

	@Override
	public String getTypeName() {
		return strings[0];
	}

	@Override
	public Point getStartPoint() {
		// The start is always on the right edge (x plus width minus 1): bottom-right for TOP_DOWN,
		// otherwise top-right. Example: x 10, y 20, size 15 by 15, TOP_DOWN gives a start of (24,
		// 34) and an end of (10, 20).
		return new Point(getX().add(getWidth().subtract(1)), direction == LineDirection.TOP_DOWN ? getY().add(getHeight().subtract(1)) : getY());
	}

	@Override
	public Point getEndPoint() {
		// The end is always on the left edge, at the top for TOP_DOWN and at the bottom otherwise,
		// mirroring the start.
		return new Point(getX(), direction == LineDirection.TOP_DOWN ? getY() : getY().add(getHeight().subtract(1)));
	}

	@Override
	protected Length computeDefaultWidth() {
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	protected Length computeDefaultHeight() {
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	public LineDirection getDirection() {
		return direction;
	}

	@Override
	public void setDirection(LineDirection direction) {
		// Rejected before assignment, so the field never holds null and no event fires.
		if (direction == null) {
			throw new IllegalArgumentException(strings[1]);
		}
		final LineDirection oldValue = this.direction;
		this.direction = direction;
		firePropertyChangeForEnum(Line.Properties.LINE_DIRECTION, oldValue, direction);
	}

}
