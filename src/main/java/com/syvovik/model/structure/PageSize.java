package com.syvovik.model.structure;

/**
 * The size of the pages of a report, in points.
 */
public final class PageSize
{
  /**
   * The width of the default size (A4 portrait) in points.
   */
  public static final int DEFAULT_WIDTH = 595;

  /**
   * The height of the default size (A4 portrait) in points.
   */
  public static final int DEFAULT_HEIGHT = 842;

  /**
   * All fields are final and there are no setters. To change a size, build a new PageSize.
   */
  private final String name;
  private final Length width;
  private final Length height;

  public PageSize(String name, Length width, Length height)
  {
    this.name = name;
    this.width = width;
    this.height = height;
  }

  /**
   * Returns the page size of the given name. No size is known by name yet, so every name
   * answers the default size.
   *
   * @param name the name of the page size
   * @return the page size; never <code>null</code>
   */
  public static PageSize forName(String name)
  {
    // Every name gives the same sides. For example, forName("A5") yields 595 x 842 points under
    // the name "A5". Each call builds a new instance.
    return new PageSize(name, new Length(DEFAULT_WIDTH), new Length(DEFAULT_HEIGHT));
  }

  /**
   * Returns a page size whose sides are at least {@link Length#MINIMUM}.
   *
   * @param size the page size to normalize
   * @return the normalized page size
   */
  public static PageSize normalize(PageSize size)
  {
    // Keeps the name. Each side becomes the larger of itself and Length.MINIMUM, so only a side
    // below MINIMUM is raised.
    return new PageSize(size.getName(), Length.max(size.getWidth(), Length.MINIMUM), Length.max(size.getHeight(), Length.MINIMUM));
  }

  /**
   * Tells whether a side of this page size is missing or smaller than {@link Length#MINIMUM}.
   *
   * @return <code>true</code> if {@link #normalize(PageSize)} changes this size
   */
  public boolean needsNormalization()
  {
    // A null side also counts as needing normalization.
    return width == null || height == null || width.compareTo(Length.MINIMUM) < 0 || height.compareTo(Length.MINIMUM) < 0;
  }

  public String getName()
  {
    return name;
  }

  public Length getWidth()
  {
    return width;
  }

  public Length getHeight()
  {
    return height;
  }
}
