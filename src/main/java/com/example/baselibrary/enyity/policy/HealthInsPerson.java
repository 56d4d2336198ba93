/*
 * Holds one person's entries for a health insurance form: height, weight, age, gender, person
 * types, coverage, price and two QuestionItem lists, head and other. Fields marked with fastjson's
 * @JSONField(serialize = false) are left out when fastjson writes this object as JSON. They are
 * not transient, so Java serialization still writes them. getPrice hands the stored double back as
 * a long through TextUtil.getRoundUpValue.
 */
package com.example.baselibrary.enyity.policy;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述： 健康险一个人的信息
 */

public class HealthInsPerson implements Serializable{

	//inpatient 住院
	public static final int INPATIENT = 1;
	//outpatient 门诊
	public static final int OUTPATIENT = 2;
	//in-outpatient
	public static final int IN_OUTPATIENT = 3;
	//牙科
	public static final int DENTAL = 3;
	//产科
	public static final int MATERNITY = 4;


	private String height;

	private String weight;

	/**
	 * serialize = false affects only output; fastjson can still fill this and the next four fields
	 * when reading JSON, since deserialize keeps its default.
	 */
	@JSONField(serialize = false)
	private String showTabName;

	@JSONField(serialize = false)
	private boolean hasAnsweredAllQuestion;

	@JSONField(serialize = false)
	private List<QuestionItem> head;

	@JSONField(serialize = false)
	private List<QuestionItem> other;

	@JSONField(serialize = false)
	private String showItemName;

	/**
	 * Age is a String here, whereas the insuredList record in HealthInsDetailResult keeps it as an
	 * int.
	 */
	private String age;
	private int insuredGender;
	private int personType;
	/**
	 * Starts at OUTPATIENT (2) under both constructors, so a person whose type was never assigned
	 * reads as 2 rather than 0.
	 */
	private int insuredPersonType = OUTPATIENT;
	private double price;
	private String actualCoverage;

	public HealthInsPerson() {

	}

	/**
	 * Sets only personType; insuredPersonType keeps its OUTPATIENT default and every other field
	 * keeps its type default.
	 */
	public HealthInsPerson(int personType) {
		this.personType = personType;
	}

	public int getInsuredPersonType() {
		return insuredPersonType;
	}

	public void setInsuredPersonType(int insuredPersonType) {
		this.insuredPersonType = insuredPersonType;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getShowTabName() {
		return showTabName;
	}

	public void setShowTabName(String showTabName) {
		this.showTabName = showTabName;
	}

	public boolean isHasAnsweredAllQuestion() {
		return hasAnsweredAllQuestion;
	}

	public void setHasAnsweredAllQuestion(boolean hasAnsweredAllQuestion) {
		this.hasAnsweredAllQuestion = hasAnsweredAllQuestion;
	}

	public List<QuestionItem> getHead() {
		return head;
	}

	public void setHead(List<QuestionItem> head) {
		this.head = head;
	}

	public List<QuestionItem> getOther() {
		return other;
	}

	public void setOther(List<QuestionItem> other) {
		this.other = other;
	}

	public String getShowItemName() {
		return showItemName;
	}

	public void setShowItemName(String showItemName) {
		this.showItemName = showItemName;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public int getInsuredGender() {
		return insuredGender;
	}

	public void setInsuredGender(int insuredGender) {
		this.insuredGender = insuredGender;
	}

	public int getPersonType() {
		return personType;
	}

	public void setPersonType(int personType) {
		this.personType = personType;
	}

	public String getActualCoverage() {
		return actualCoverage;
	}

	public void setActualCoverage(String actualCoverage) {
		this.actualCoverage = actualCoverage;
	}

	public long getPrice() {
		return TextUtil.getRoundUpValue(price);
	}

	public void setPrice(double price) {
		this.price = price;
	}

}
