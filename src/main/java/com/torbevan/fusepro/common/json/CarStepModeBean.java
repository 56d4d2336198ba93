/*
 * Serializable holder for the car flow's form data: owner contact and address, vehicle details
 * such as brand, series, year, plate, chassis and engine numbers, a second contact address block,
 * and coverage choices. Getters for most text fields turn null into an empty string, while a few
 * pass null through. The fields are package-private, so code in the same package can read them
 * directly and bypass those defaults. Java serialization of an instance succeeds only if any
 * Brand, Series and CarArea objects it holds are serializable too.
 */
package com.torbevan.fusepro.common.json;

import com.torbevan.fusepro.carstep.entity.Brand;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.Series;

import java.io.Serializable;

public class CarStepModeBean implements Serializable {
    String name;        //姓名
    String mobile;      //手机号
    /**
     * paktp, email and post have no null default; their getters return them as stored, including
     * null.
     */
    String paktp;
    String email;       //电子邮箱
    String post;        //邮政编码

    String provence;    //省
    String city;        //市
    String address;     //详细地址
    String zipCode;     //当前邮编
    String color;       //颜色
    String condition;   //车辆状况
    String chassisNumber;
    String engineNumber;
    String brandstr;
    Brand brand;
    /**
     * Numeric fields start at fixed values (year and inscoverage at 0, usernature at -1, modprice
     * at 0), and their getters return them unchanged.
     */
    int year = 0;
    Series series;
    String type;        //车型
    boolean need;
    String contactName;
    String phoneNumber;

    /**
     * The ccp fields form a second address block alongside provence, city and zipCode; all of
     * their getters turn null into "".
     */
    String ccpZipCode;
    String ccpProvence;
    String ccpCity;
    String detailedAddress;
    String plate;
    String modinfo;
    long modprice;
    CarArea carArea;
    int usernature = -1;
    String coverage;
    int inscoverage = 0;
    /**
     * isNewCar is a string defaulting to "1", not a boolean, and getIsNewCar returns it as stored.
     */
    String isNewCar = "1";

    public String getBrandstr() {
        return brandstr;
    }

    public void setBrandstr(String brandstr) {
        this.brandstr = brandstr;
    }

    public String getName() {
        // Returns "" for null: an unset name yields "" rather than null, so callers can
        // concatenate or compare it directly.
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPaktp() {
        return paktp;
    }

    public void setPaktp(String paktp) {
        this.paktp = paktp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getProvence() {
        return provence==null?"":provence;
    }

    public void setProvence(String provence) {
        this.provence = provence;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        // Unlike getCcpZipCode, this ternary returns null for null, so callers must null-check the
        // zip code. getColor, getChassisNumber and getEngineNumber behave the same way.
        return zipCode==null?null:zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getColor() {
        return color==null?null:color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCondition() {
        return condition==null?"":condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getChassisNumber() {
        return chassisNumber==null?null:chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getEngineNumber() {
        return engineNumber==null?null:engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCcpZipCode() {
        return ccpZipCode==null?"":ccpZipCode;
    }

    public void setCcpZipCode(String ccpZipCode) {
        this.ccpZipCode = ccpZipCode;
    }

    public String getCcpProvence() {
        return ccpProvence==null?"":ccpProvence;
    }

    public void setCcpProvence(String ccpProvence) {
        this.ccpProvence = ccpProvence;
    }

    public String getCcpCity() {
        return ccpCity==null?"":ccpCity;
    }

    public void setCcpCity(String ccpCity) {
        this.ccpCity = ccpCity;
    }

    public String getDetailedAddress() {
        return detailedAddress==null?"":detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getPlate() {
        return plate==null?"":plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getModinfo() {
        return modinfo==null?"":modinfo;
    }

    public void setModinfo(String modinfo) {
        this.modinfo = modinfo;
    }

    /**
     * modprice is a long and stays 0 until it is set.
     */
    public long getModprice() {
        return modprice;
    }

    public void setModprice(long modprice) {
        this.modprice = modprice;
    }

    /**
     * Brand, series and car area are returned as stored and may be null until a selection is made.
     */
    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Series getSeries() {
        return series;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public CarArea getCarArea() {
        return carArea;
    }

    public void setCarArea(CarArea carArea) {
        this.carArea = carArea;
    }

    public int getUsernature() {
        return usernature;
    }

    public void setUsernature(int usernature) {
        this.usernature = usernature;
    }

    /**
     * getCoverage turns null into "", while the separate inscoverage value is a plain int
     * defaulting to 0.
     */
    public String getCoverage() {
        return coverage==null?"":coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public int getInscoverage() {
        return inscoverage;
    }

    public void setInscoverage(int inscoverage) {
        this.inscoverage = inscoverage;
    }

    public String getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }
}
