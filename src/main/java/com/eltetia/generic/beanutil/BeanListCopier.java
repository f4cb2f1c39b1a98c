package com.eltetia.generic.beanutil;

import org.apache.log4j.Logger;

/**
 * <p>Title: Utility to transfer rows from one BeanList to another.<P/>
 * <p>Description: Utility to transfer rows from one BeanList to another.
 * The parameters can include:<BR/>
 * sourceList  -- A BeanList object with the rows to process<BR/>
 * targetList -- The BeanList object where the processed rows are put.
 * targetClass -- Class of bean which should be put into the BeanList.<BR/>
 * </p>
 */
public class BeanListCopier {
  private static final Logger log =
   Logger.getLogger (BeanListCopier.class);

  private BeanList sourceList;
  private BeanList targetList;
  private Class targetClass;

  /** Constructor */
  public BeanListCopier () {
 }

  /**
   * Constructor when parameters are already known.
   * @param sourceList BeanList The BeanList that we get rows from.
   * @param targetList BeanList The BeanList that we want rows put into.
   * @param targetClass Class Class of target bean in BeanList
   */
  public BeanListCopier (BeanList sourceList, BeanList targetList,
   Class targetClass) {
    this.sourceList = sourceList;
    // Uses the setter so that a null target list becomes a new empty BeanList.
    this.setTargetList (targetList);
    this.targetClass = targetClass;
 }

  /**
   * Populate target list with beans. Beans can be different from bean type
   * in source, but only like field names will be copied.
   * @return boolean Flag indicating if method ran without fatal errors.
   */
  public boolean populate () {
 boolean ok = true;
    try
    {
      sourceList.initRow();
      while (sourceList.getNextRow())
      {
        Object srcObj = sourceList.getRecord();
        // targetClass needs a public no-arg constructor. One failure stops the loop; rows already
        // added stay in the target list.
        Object trgObj = targetClass.newInstance();
        if (srcObj.getClass()==targetClass) {
           // Both lists then hold the same bean instance; it is not copied.
           trgObj = srcObj;
           // same class: the source bean is added as is
         } else if (srcObj instanceof DynamicDTO) {
           DynamicDTO dto = (DynamicDTO) srcObj;
           dto.unload (trgObj);
         } else if (trgObj instanceof DynamicDTO) {
           DynamicDTO dto = (DynamicDTO) trgObj;
           dto.load (srcObj);
         } else {
           // The copy result is ignored, so a row whose copy failed is still added.
           BeanCopier.populate(srcObj, trgObj);
         }
         targetList.addRow(trgObj);
       }
     }
   catch (Exception e)
   {
      log.error(e);
      ok = false;
   }
   return ok;
 }


  public void setSourceList (BeanList list) {
    this.sourceList = list;
  }

  public void setTargetClass (Class cls) {
    this.targetClass = cls;
  }

  public void setTargetList (BeanList list) {
    // This guarantees populate never sees a null target list.
    if (list == null) list = new BeanList();
    this.targetList = list;
  }
}
