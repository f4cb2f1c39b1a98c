package com.eltetia.generic.beanutil;

import java.util.Vector;

/**
 * <p>Title: BeanList</p>
 * <p>Description: A list of rows (beans) read through a cursor.</p>
 */
public class BeanList {

  private Vector rows = new Vector();
  /** Index of the row under the cursor; -1 is before the first row. */
  private int currentRow = -1;

  /** Constructor */
  public BeanList () {
  }

  /**
   * Adds a row at the end of the list.
   * @param row Object the bean to add.
   */
  public void addRow (Object row) {
    rows.addElement(row);
  }

  /**
   * Puts the cursor before the first row.
   */
  public void initRow () {
    currentRow = -1;
  }

  /**
   * Moves the cursor to the next row.
   * @return boolean false when there is no next row.
   */
  public boolean getNextRow () {
    if (currentRow + 1 >= rows.size())
      return false;
    currentRow++;
    return true;
  }

  /**
   * @return Object the row under the cursor.
   */
  public Object getRecord () {
    return rows.elementAt(currentRow);
  }
}
