/*
 * Holds one page of travel filter entries plus a separately sent total count, which is never
 * derived from rows.size(). TravelFilterResult is a non-static inner class, so each entry holds a
 * reference to an enclosing TravelFilterResultObj. Entries carry category and filter codes, a
 * display name, a numeric id and a status code; no helper turns the status into a boolean, and
 * nothing filters entries by it.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.util.List;

public class TravelFilterResultObj {
 public List<TravelFilterResult> getRows() {
  return rows;
 }

 public void setRows(List<TravelFilterResult> rows) {
  this.rows = rows;
 }

 public int getTotal() {
  return total;
 }

 public void setTotal(int total) {
  this.total = total;
 }

 private List<TravelFilterResult> rows;
 private int total;


 public class TravelFilterResult{
  public String getCategoryCode() {
   return categoryCode;
  }

  public void setCategoryCode(String categoryCode) {
   this.categoryCode = categoryCode;
  }

  public String getCategoryFilterAlias() {
   return categoryFilterAlias;
  }

  public void setCategoryFilterAlias(String categoryFilterAlias) {
   this.categoryFilterAlias = categoryFilterAlias;
  }

  public String getCategoryFilterCode() {
   return categoryFilterCode;
  }

  public void setCategoryFilterCode(String categoryFilterCode) {
   this.categoryFilterCode = categoryFilterCode;
  }

  public String getFilterName() {
   return filterName;
  }

  public void setFilterName(String filterName) {
   this.filterName = filterName;
  }

  public long getProductCategoryFilterId() {
   return productCategoryFilterId;
  }

  public void setProductCategoryFilterId(long productCategoryFilterId) {
   this.productCategoryFilterId = productCategoryFilterId;
  }

  public int getStatus() {
   return status;
  }

  public void setStatus(int status) {
   this.status = status;
  }

  private String categoryCode;
  private String categoryFilterAlias;
  private String categoryFilterCode;
  private String filterName;
  /**
   * Kept as a long, unlike the int ids used elsewhere in these entities, so large ids fit without
   * overflow.
   */
  private long productCategoryFilterId;
  /**
   * A raw int code with no helper here; an unset field reads 0.
   */
  private int status;

 }
}
