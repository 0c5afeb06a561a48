package com.syvovik.model.structure;

/**
 * The margins of the pages of a report.
 */
public final class PrintMargins
{
  /**
   * Final fields with no setters. To change the margins, build a new PrintMargins.
   */
  private final Length topMargin;
  private final Length leftMargin;
  private final Length bottomMargin;
  private final Length rightMargin;

  /**
   * Creates the margins from values in the given unit.
   *
   * @param top the top margin
   * @param left the left margin
   * @param bottom the bottom margin
   * @param right the right margin
   * @param unit the unit of the values; one of the <tt>UNIT_</tt>-constants of {@link Length}
   */
  public PrintMargins(float top, float left, float bottom, float right, int unit)
  {
    // All four margins share one unit. The argument order is top, left, bottom, right, not
    // clockwise.
    this.topMargin = new Length(top, unit);
    this.leftMargin = new Length(left, unit);
    this.bottomMargin = new Length(bottom, unit);
    this.rightMargin = new Length(right, unit);
  }

  public Length getTopMargin()
  {
    return topMargin;
  }

  public Length getLeftMargin()
  {
    return leftMargin;
  }

  public Length getBottomMargin()
  {
    return bottomMargin;
  }

  public Length getRightMargin()
  {
    return rightMargin;
  }
}
