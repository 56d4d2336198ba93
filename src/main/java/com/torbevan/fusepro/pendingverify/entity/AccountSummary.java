/*
 * Holds an account's policy count, accumulated points and total bonus. Points and bonus are stored
 * as BigDecimal and converted by TextUtil helpers only when read, so getters return primitives
 * while setters take BigDecimal.
 */
package com.torbevan.fusepro.pendingverify.entity;

import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;

public class AccountSummary {

  /**保单数*/
  private int totalPolicy;

  /**累积积分*/
  private BigDecimal totalPoint;

  /**总权益值*/
  private BigDecimal totalBonus;

  public int getTotalPolicy() {
    return totalPolicy;
  }

  public void setTotalPolicy(int totalPolicy) {
    this.totalPolicy = totalPolicy;
  }

  /**
   * The getter type differs from the setter type. Callers set a BigDecimal and get back a double
   * here, or a long in getTotalBonus.
   */
  public double getTotalPoint() {
    return TextUtil.getFormateDouble(totalPoint);
  }

  public void setTotalPoint(BigDecimal totalPoint) {
    this.totalPoint = totalPoint;
  }

  public long getTotalBonus() {
    return TextUtil.getFormateLong(totalBonus);
  }

  public void setTotalBonus(BigDecimal totalBonus) {
    this.totalBonus = totalBonus;
  }
}
