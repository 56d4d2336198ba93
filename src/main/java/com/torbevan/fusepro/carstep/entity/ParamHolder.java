/*
 * Keeps the form state of the insurance flows as JSON files in the app's private storage, one file
 * per value, behind one process-wide instance. Each public setter converts its value with Gson and
 * writes the file at once. Each getter reads and parses the file again, so it returns a new
 * object, and changes to that object are not stored until it is set again. Single values go
 * through getSavedObj/saveObj, and lists go through getSavedListObj/saveListObj with a List type
 * built at runtime. Every file name that is written is recorded so clear() can delete it, while
 * two flags live only in memory.
 */
package com.torbevan.fusepro.carstep.entity;

import android.content.Context;
import android.text.TextUtils;

import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.LifePolicyHolderInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.enyity.property.PropertyProductObj;
import com.example.ktbaselibrary.KtBaseApplications;
import com.google.gson.Gson;
import com.torbevan.fusepro.carEndorsement.entity.EndorPriceInfo;
import com.torbevan.fusepro.healthIns.entity.AllQuestion;
import com.torbevan.fusepro.healthIns.entity.HealthMakePolicyParam;
import com.torbevan.fusepro.healthIns.entity.HealthProParam;
import com.torbevan.fusepro.healthIns.entity.HealthProductObj;
import com.torbevan.fusepro.normalstep.entity.AddtionParamPolicy;
import com.torbevan.fusepro.normalstep.entity.CalcuTravelPriceInfo;
import com.torbevan.fusepro.normalstep.entity.GeneralMakePolicyParam;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.LifeInsBeneInfo;
import com.torbevan.fusepro.normalstep.entity.LifeInsInsuredInfo;
import com.torbevan.fusepro.normalstep.entity.TravelMakePolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyPriceInfo;
import com.torbevan.fusepro.propertyIns.entity.PropertyProParam;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

public class ParamHolder {

    /**
     * In-memory only: these flags are not written to a file, clear() does not reset them, and they
     * start as false and true on each process start.
     */
    private boolean isSpecialAlert = false;
    private boolean isBeneficiaryToInsured = true;

    public static final int GENERAL = 0;
    public static final int CHANGE_CMPANY = 1;
    public static final int OUTSIDE = 2;
    public static final int COPY_DATA = 3;
    public static final int COPY_DATA_LIST = 4;
    public static final int FILL_IN_QUOTE = 5;

    /**
     * Names of files written in this process, added in saveData before the write is tried. clear()
     * deletes only these, so files left from an earlier process are not in the set and stay on
     * disk.
     */
    private final HashSet<String> cachedNames = new HashSet<>();

    /**
     * Selects the empty-JSON fallback that readData returns when there is no file: "{}" for an
     * object and "[]" for a list.
     */
    private static final int OBJ_DATA = 1;
    private static final int LIST_DATA = 2;

    // Describes List<clazz> so Gson can deserialize a typed list
    private class ParameterizedTypeImpl implements ParameterizedType {

        /**
         * Element class of the list, for example PhotoInfo.class, giving List<PhotoInfo>.
         */
        Class clazz;

        ParameterizedTypeImpl(Class clazz) {
            this.clazz = clazz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // One type argument, so Gson builds each element as clazz rather than as its default
            // map.
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level type, so it has no owner.
            return null;
        }
    }

    /**
     * Returns -1 when data or fileName is empty or the file cannot be opened, and 1 otherwise. The
     * public setters ignore this result.
     */
    private int saveData(String data, String fileName) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(fileName)) {
            return -1;
        }

        try {
            // Recorded before opening the file, so clear() can find the file once it exists.
            cachedNames.add(fileName);
            // MODE_PRIVATE truncates the file rather than appending, so each save replaces the
            // previous value completely.
            FileOutputStream fos = KtBaseApplications.getINSTANCE().openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(data.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
            return -1;
        } catch (IOException e) {
        }
        return 1;
    }

    /**
     * Reads the whole file in 1024-byte chunks. When the name is empty or the file does not exist
     * (before the first save or after clear()), it returns "{}" or "[]" by type.
     */
    private String readData(String fileName, int type) {
        String resultStr = "{}";
        if (type == LIST_DATA) {
            resultStr = "[]";
        }
        if (TextUtils.isEmpty(fileName)) {
            return resultStr;
        }
        try {
            FileInputStream fis = KtBaseApplications.getINSTANCE().openFileInput(fileName);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.close();
            fis.close();
            // Decodes with the platform default charset, the same charset that getBytes() used in
            // saveData.
            resultStr = bos.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
        }
        return resultStr;
    }

    /**
     * Uses the simple name only, so HealthProductObj.HealthProduct is stored as
     * "HealthProduct.txt", and two getters that pass the same class share one file.
     */
    private String getFileName(Class tClass) {
        return tClass.getSimpleName() + ".txt";
    }

    /**
     * With no file, Gson parses "{}" into a new instance with default field values, so object
     * getters return an empty object rather than null.
     */
    public <T> T getSavedObj(Class<T> tClass) {
        return getSavedObj(tClass, getFileName(tClass));
    }

    @SuppressWarnings("all")
    private <T> T getSavedObj(Class<T> tClass, String savingName) {
        Gson gson = new Gson();
        String strValue = readData(savingName, OBJ_DATA);
        // "{}" is not a number or boolean, so boxed types get a literal instead. For example,
        // getCategoryStepType() before any set reads "{}", sees "Integer", parses "0" and returns
        // 0, and isLocking() returns false.
        if ("{}".equals(strValue)) {
            String tClassName = tClass.getSimpleName();
            if ("Integer".equals(tClassName) || "Long".equals(tClassName) || "Double".equals(tClassName) || "Float".equals(tClassName)
                    || "Byte".equals(tClassName) || "Character".equals(tClassName) || "Short".equals(tClassName)) {
                strValue = "0";
            } else if ("Boolean".equals(tClassName)) {
                strValue = "false";
            }
        }
        return gson.fromJson(strValue, tClass);
    }

    /**
     * A missing file yields "[]", so list getters return an empty list rather than null.
     */
    private <T> List<T> getSavedListObj(Class<T> tClass, String savingName) {
        Gson gson = new Gson();
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(tClass);
        String jsonData = readData(savingName, LIST_DATA);
        return gson.fromJson(jsonData, type);
    }

    /**
     * Null writes nothing and returns -1, so a setter called with null keeps the value saved
     * before. For example, setAgentInfo(null) leaves AgentInfo.txt as it was, and only clear()
     * removes it.
     */
    public <T> int saveObj(T tData) {
        if (tData != null) {
            // The name comes from the runtime class, so a subclass instance is stored under its
            // own simple name, not under the declared type's name.
            return saveObj(tData, getFileName(tData.getClass()));
        }
        return -1;
    }

    private <T> int saveObj(T tData, String savingName) {
        if (tData != null) {
            Gson gson = new Gson();
            String strValue = gson.toJson(tData);
            return saveData(strValue, savingName);
        }
        return -1;
    }

    /**
     * No null check here: Gson writes a null list as the text "null", and a later read parses that
     * back to null. An empty list is written as "[]".
     */
    private <T> int saveListObj(List<T> tData, String savingName) {
        Gson gson = new Gson();
        String strValue = gson.toJson(tData);
        return saveData(strValue, savingName);
    }

    public LifePolicyHolderInfo getLifePolicyHolderInfo() {
        return getSavedObj(LifePolicyHolderInfo.class);
    }

    public void setLifePolicyHolderInfo(LifePolicyHolderInfo lifePolicyHolderInfo) {
        saveObj(lifePolicyHolderInfo);
    }

    public PropertyInfoResult getPropertyPolicyDetail() {
        return getSavedObj(PropertyInfoResult.class);
    }

    public void setPropertyPolicyDetail(PropertyInfoResult propertyPolicyDetail) {
        saveObj(propertyPolicyDetail);
    }

    /**
     * Both price values are EndorPriceInfo, so they use explicit file names to keep old and new
     * apart.
     */
    public EndorPriceInfo getOldPriceInfo() {
        return getSavedObj(EndorPriceInfo.class, "OldPriceInfo.txt");
    }

    public void setOldPriceInfo(EndorPriceInfo oldPriceInfo) {
        saveObj(oldPriceInfo, "OldPriceInfo.txt");
    }

    public EndorPriceInfo getNewPriceInfo() {
        return getSavedObj(EndorPriceInfo.class, "NewPriceInfo.txt");
    }

    public void setNewPriceInfo(EndorPriceInfo newPriceInfo) {
        saveObj(newPriceInfo, "NewPriceInfo.txt");
    }

    public List<AddtionParamPolicy> getAddtionParamPolicies() {
        return getSavedListObj(AddtionParamPolicy.class, "addtionParamPolicies.txt");
    }

    public void setAddtionParamPolicies(List<AddtionParamPolicy> addtionParamPolicies) {
        saveListObj(addtionParamPolicies, "addtionParamPolicies.txt");
    }

    public List<AllQuestion> getAllQuestions() {
        return getSavedListObj(AllQuestion.class, "allQuestions.txt");
    }

    public void setAllQuestions(List<AllQuestion> allQuestions) {
        saveListObj(allQuestions, "allQuestions.txt");
    }

    public HealthMakePolicyParam getHealthMakePolicyParam() {
        return getSavedObj(HealthMakePolicyParam.class);
    }

    public void setHealthMakePolicyParam(HealthMakePolicyParam healthMakePolicyParam) {
        saveObj(healthMakePolicyParam);
    }

    public List<InsurerInfo> getInsurerInfos() {
        return getSavedListObj(InsurerInfo.class, "insurerInfos.txt");
    }

    public void setInsurerInfos(List<InsurerInfo> insurerInfos) {
        saveListObj(insurerInfos, "insurerInfos.txt");
    }

    public HealthProParam getHealthProParam() {
        return getSavedObj(HealthProParam.class);
    }

    public void setHealthProParam(HealthProParam healthProParam) {
        saveObj(healthProParam);
    }

    /**
     * The int is boxed to Integer, so the file holds plain JSON such as "3", which
     * getCategoryStepType parses back to 3.
     */
    public void setCategoryStepType(int categoryStepType) {
        saveObj(categoryStepType, "CategoryStepType.txt");
    }

    /**
     * Unboxing is safe from null here only because a missing file falls back to "0".
     */
    public int getCategoryStepType() {
        return getSavedObj(Integer.class, "CategoryStepType.txt");
    }

    /**
     * Holder idiom: the JVM creates mInstance on the first getInstance() call, and class
     * initialization runs only once even across threads.
     */
    private static class SingleHolder {
        static ParamHolder mInstance = new ParamHolder();
    }

    public static ParamHolder getInstance() {
        return SingleHolder.mInstance;
    }

    /**
     * Deletes each recorded file and then forgets the names. After this, getters return empty
     * objects, empty lists, 0 or false until something is set again.
     */
    public void clear() {
        if (cachedNames.size() > 0) {
            for (String fileName : cachedNames) {
                try {
                    KtBaseApplications.getINSTANCE().deleteFile(fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cachedNames.clear();
        }
    }

    public static boolean hasGCed() {
        return false;
    }

    public PropertyPriceInfo getPropertyPriceInfo() {
        return getSavedObj(PropertyPriceInfo.class);
    }

    public void setPropertyPriceInfo(PropertyPriceInfo propertyPriceInfo) {
        saveObj(propertyPriceInfo);
    }

    public HealthProductObj.HealthProduct getHealthProduct() {
        return getSavedObj(HealthProductObj.HealthProduct.class);
    }

    public void setHealthProduct(HealthProductObj.HealthProduct healthProduct) {
        saveObj(healthProduct);
    }

    public PropertyProductInfo getPropertyProductInfo() {
        return getSavedObj(PropertyProductInfo.class);
    }

    public void setPropertyProductInfo(PropertyProductInfo propertyProductInfo) {
        saveObj(propertyProductInfo);
    }

    public PropertyMakPolicyParam getPropertyMakPolicyParam() {
        return getSavedObj(PropertyMakPolicyParam.class);
    }

    public void setPropertyMakPolicyParam(PropertyMakPolicyParam propertyMakPolicyParam) {
        saveObj(propertyMakPolicyParam);
    }

    public PropertyProductObj.PropertyProduct getPropertyProduct() {
        return getSavedObj(PropertyProductObj.PropertyProduct.class);
    }

    public void setPropertyProduct(PropertyProductObj.PropertyProduct propertyProduct) {
        saveObj(propertyProduct);
    }

    public PropertyProDetailParam getPropertyProDetailParam() {
        return getSavedObj(PropertyProDetailParam.class);
    }

    public void setPropertyProDetailParam(PropertyProDetailParam propertyProDetailParam) {
        saveObj(propertyProDetailParam);
    }

    public PropertyProParam getPropertyProParam() {
        return getSavedObj(PropertyProParam.class);
    }

    public void setPropertyProParam(PropertyProParam propertyProParam) {
        saveObj(propertyProParam);
    }

    /**
     * Boxed as Long, so a missing file gives 0 through the "0" fallback.
     */
    public long getLocalPayAmount() {
        return getSavedObj(Long.class, "localPayAmount.txt");
    }

    public void setLocalPayAmount(long localPayAmount) {
        saveObj(localPayAmount, "localPayAmount.txt");
    }

    public long getBaseCalPointPrice() {
        return getSavedObj(Long.class, "baseCalPointPrice.txt");
    }

    public void setBaseCalPointPrice(long baseCalPointPrice) {
        saveObj(baseCalPointPrice, "baseCalPointPrice.txt");
    }

    public List<QuestionItem> getDiseasesArray() {
        return getSavedListObj(QuestionItem.class, "diseasesArray.txt");
    }

    public void setDiseasesArray(List<QuestionItem> diseasesArray) {
        saveListObj(diseasesArray, "diseasesArray.txt");
    }

    public List<QuestionItem> getGeneralArray() {
        return getSavedListObj(QuestionItem.class, "generalArray.txt");
    }

    public void setGeneralArray(List<QuestionItem> generalArray) {
        saveListObj(generalArray, "generalArray.txt");
    }

    public LifeInsInsuredInfo getLifeInsInsuredInfo() {
        return getSavedObj(LifeInsInsuredInfo.class);
    }

    public void setLifeInsInsuredInfo(LifeInsInsuredInfo lifeInsInsuredInfo) {
        saveObj(lifeInsInsuredInfo);
    }

    public LifeInsBeneInfo getLifeInsBeneInfo() {
        return getSavedObj(LifeInsBeneInfo.class);
    }

    public void setLifeInsBeneInfo(LifeInsBeneInfo lifeInsBeneInfo) {
        saveObj(lifeInsBeneInfo);
    }

    /**
     * Boolean read from its own file, and false when the file is missing.
     */
    public boolean isNeedCalculation() {
        return getSavedObj(Boolean.class, "needCalculation.txt");
    }

    public void setNeedCalculation(boolean needCalculation) {
        saveObj(needCalculation, "needCalculation.txt");
    }

    public CalcuTravelPriceInfo getCalcuTravelPriceInfo() {
        return getSavedObj(CalcuTravelPriceInfo.class);
    }

    public void setCalcuTravelPriceInfo(CalcuTravelPriceInfo calcuTravelPriceInfo) {
        saveObj(calcuTravelPriceInfo);
    }

    public TravelMakePolicyParam getTravelMakePolicyParam() {
        return getSavedObj(TravelMakePolicyParam.class);
    }

    public void setTravelMakePolicyParam(TravelMakePolicyParam travelMakePolicyParam) {
        saveObj(travelMakePolicyParam);
    }

    public boolean isLocking() {
        return getSavedObj(Boolean.class, "isLocking.txt");
    }

    public void setLocking(boolean locking) {
        saveObj(locking, "isLocking.txt");
    }

    /**
     * Unlike the stored values, this flag is read from the field with no file access.
     */
    public boolean isSpecialAlert() {
        return isSpecialAlert;
    }

    public void setSpecialAlert(boolean specialAlert) {
        isSpecialAlert = specialAlert;
    }

    public boolean isBeneficiaryToInsured() {
        return isBeneficiaryToInsured;
    }

    public void setBeneficiaryToInsured(boolean beneficiaryToInsured) {
        isBeneficiaryToInsured = beneficiaryToInsured;
    }

    public AgentInfo getAgentInfo() {
        return getSavedObj(AgentInfo.class);
    }

    public void setAgentInfo(AgentInfo agentInfo) {
        saveObj(agentInfo);
    }

    public GeneralPolicyDetail getGeneralPolicyDetail() {
        return getSavedObj(GeneralPolicyDetail.class);
    }

    public void setGeneralPolicyDetail(GeneralPolicyDetail generalPolicyDetail) {
        saveObj(generalPolicyDetail);
    }

    public int getRenewalType() {
        return getSavedObj(Integer.class, "renewalType.txt");
    }

    public void setRenewalType(int renewalType) {
        saveObj(renewalType, "renewalType.txt");
    }

    public CarPolicyDetailInfo getDetaiInfo() {
        return getSavedObj(CarPolicyDetailInfo.class);
    }

    public void setDetaiInfo(CarPolicyDetailInfo detaiInfo) {
        saveObj(detaiInfo);
    }

    public List<AdditionInfo> getAdditionInfos() {
        return getSavedListObj(AdditionInfo.class, "additionInfos.txt");
    }

    public void setAdditionInfos(List<AdditionInfo> additionInfos) {
        saveListObj(additionInfos, "additionInfos.txt");
    }

    public String getRegin() {
        return getSavedObj(String.class, "regin.txt");
    }

    public void setRegin(String regin) {
        saveObj(regin, "regin.txt");
    }

    public CarProductObj.CarProduct getCarProduct() {
        return getSavedObj(CarProductObj.CarProduct.class);
    }

    public void setCarProduct(CarProductObj.CarProduct carProduct) {
        saveObj(carProduct);
    }

    public GeneralProParam getProparam() {
        return getSavedObj(GeneralProParam.class);
    }

    public void setProparam(GeneralProParam proparam) {
        saveObj(proparam);
    }

    public CarPolicyParam getCarPolicyParam() {
        return getSavedObj(CarPolicyParam.class);
    }

    public void setCarPolicyParam(CarPolicyParam carPolicyParam) {
        saveObj(carPolicyParam);
    }

    public CarInfo getCarInfo() {
        return getSavedObj(CarInfo.class);
    }

    public void setCarInfo(CarInfo carInfo) {
        saveObj(carInfo);
    }

    public CarInsInfo getCarInsInfo() {
        return getSavedObj(CarInsInfo.class);
    }

    public void setCarInsInfo(CarInsInfo carInsInfo) {
        saveObj(carInsInfo);
    }

    /**
     * PersonInfo.class maps to PersonInfo.txt, the same file that getInsurerinfo/setInsurerinfo
     * use, so a set through either pair replaces what the other pair returns.
     */
    public PersonInfo getCarPersoninfo() {
        return getSavedObj(PersonInfo.class);
    }

    public void setCarPersoninfo(PersonInfo carPersoninfo) {
        saveObj(carPersoninfo);
    }

    /**
     * Both photo lists hold PhotoInfo, so each uses its own explicit file name.
     */
    public List<PhotoInfo> getKtpphotoinfo() {
        return getSavedListObj(PhotoInfo.class, "ktpphotoinfo.txt");
    }

    public void setKtpphotoinfo(List<PhotoInfo> ktpphotoinfo) {
        saveListObj(ktpphotoinfo, "ktpphotoinfo.txt");
    }

    public List<PhotoInfo> getCarPhotoinfo() {
        return getSavedListObj(PhotoInfo.class, "carPhotoinfo.txt");
    }

    public void setCarPhotoinfo(List<PhotoInfo> carPhotoinfo) {
        saveListObj(carPhotoinfo, "carPhotoinfo.txt");
    }

    public List<FieldsEntity> getNotshow() {
        return getSavedListObj(FieldsEntity.class, "notshow.txt");
    }

    public void setNotshow(List<FieldsEntity> notshow) {
        saveListObj(notshow, "notshow.txt");
    }

    public List<FieldsEntity> getNotenter() {
        return getSavedListObj(FieldsEntity.class, "notenter.txt");
    }

    public void setNotenter(List<FieldsEntity> notenter) {
        saveListObj(notenter, "notenter.txt");
    }

    /**
     * Integer fallback gives 0 when nothing has been saved.
     */
    public int getUseNature() {
        return getSavedObj(Integer.class, "useNature.txt");
    }

    public void setUseNature(int useNature) {
        saveObj(useNature, "useNature.txt");
    }

    public long getEffectiveTime() {
        return getSavedObj(Long.class, "effectiveTime.txt");
    }

    public void setEffectiveTime(long effectiveTime) {
        saveObj(effectiveTime, "effectiveTime.txt");
    }

    public long getExpireTime() {
        return getSavedObj(Long.class, "expireTime.txt");
    }

    public void setExpireTime(long expireTime) {
        saveObj(expireTime, "expireTime.txt");
    }

    /**
     * Stored as Brand.txt through the simple-name rule, like the other car-step entities below.
     */
    public Brand getBrand() {
        return getSavedObj(Brand.class);
    }

    public void setBrand(Brand brand) {
        saveObj(brand);
    }

    public int getCoverage() {
        return getSavedObj(Integer.class, "coverage.txt");
    }

    public void setCoverage(int coverage) {
        saveObj(coverage, "coverage.txt");
    }

    public GeneralMakePolicyParam getPolicyParam() {
        return getSavedObj(GeneralMakePolicyParam.class);
    }

    public void setPolicyParam(GeneralMakePolicyParam policyParam) {
        saveObj(policyParam);
    }

    /**
     * Shares PersonInfo.txt with the car person info getter and setter above.
     */
    public PersonInfo getInsurerinfo() {
        return getSavedObj(PersonInfo.class);
    }

    public void setInsurerinfo(PersonInfo insurerinfo) {
        saveObj(insurerinfo);
    }

    public GeneralProDetail getGeneralProDetail() {
        return getSavedObj(GeneralProDetail.class);
    }

    public void setGeneralProDetail(GeneralProDetail generalProDetail) {
        saveObj(generalProDetail);
    }

    public CarType getCarType() {
        return getSavedObj(CarType.class);
    }

    public void setCarType(CarType carType) {
        saveObj(carType);
    }

    public CarYear getCarYear() {
        return getSavedObj(CarYear.class);
    }

    public void setCarYear(CarYear carYear) {
        saveObj(carYear);
    }

    public CarArea getCarArea() {
        return getSavedObj(CarArea.class);
    }

    public void setCarArea(CarArea carArea) {
        saveObj(carArea);
    }

    public HomeGridItemObj.HomeGridItem getHomeGridItem() {
        return getSavedObj(HomeGridItemObj.HomeGridItem.class);
    }

    public void setHomeGridItem(HomeGridItemObj.HomeGridItem homeGridItem) {
        saveObj(homeGridItem);
    }

    public Series getSeries() {
        return getSavedObj(Series.class);
    }

    public void setSeries(Series series) {
        saveObj(series);
    }
}
