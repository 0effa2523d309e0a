/*
 * Holds a user-info result as plain mutable data: an int code and msg at the top level, and a
 * DataBean carrying a token plus a ParentUserInfoBean with account, company and balance fields.
 * All three classes implement Serializable so the whole tree can be written with Java
 * serialization. Any Object-typed field must then hold a Serializable value at runtime, or writing
 * fails with NotSerializableException. Nothing validates or copies values: each getter returns the
 * field as stored and each setter overwrites it.
 */
package com.dortevel.commonsdk.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's shape. Adding, removing or retyping a field changes it, and copies serialized
 * before the change then fail to deserialize.
 */
public class UserInfo implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set, and a caller cannot tell a missing code from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before chaining getData().getToken() or reaching
     * the nested user bean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing UserInfo and can be created
     * and serialized on its own.
     */
    public static class DataBean implements Serializable {

        private String token;
        /**
         * Null until set, like data in the outer class, so it needs the same null check before
         * use.
         */
        private ParentUserInfoBean parentUserInfo;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public ParentUserInfoBean getParentUserInfo() {
            return parentUserInfo;
        }

        public void setParentUserInfo(ParentUserInfoBean parentUserInfo) {
            this.parentUserInfo = parentUserInfo;
        }

        /**
         * A flat bag of account fields. Primitives default to 0, 0L, 0.0 or false and references
         * to null, so an unset field and a zero value look the same.
         */
        public static class ParentUserInfoBean implements Serializable {

            /**
             * int ids such as userid, roleid and parentId read 0 when unset.
             */
            private int userid;
            private String username;
            private int roleid;
            private String usernickname;
            private String userTruename;
            /**
             * Fields typed Object hold whatever value was stored. Callers must check the runtime
             * type before casting, and for serialization the value must itself be Serializable.
             */
            private Object userHeadimg;
            private String userEmail;
            private String telephone;
            /**
             * A long, so values above 2147483647 fit without overflow; this class gives the number
             * no meaning.
             */
            private long userCreattime;
            private Object creationTime;
            private Object userLoginNumber;
            private int parentId;
            private String userBelongCompany;
            private String parentCompanyName;
            private Object userbelongdept;
            private int userCheckState;
            private int userUseState;
            private String userAuth;
            private String userSuperviseParm;
            /**
             * The three ancestor ids are independent ints; nothing here keeps them consistent with
             * parentId or with each other.
             */
            private int firstParentUserid;
            private int secondParentUserid;
            private int thirdParentUserid;
            /**
             * These flags are ints rather than booleans, so any int can be stored, and this class
             * does not restrict the range.
             */
            private int haveSelfLogo;
            private int havePurchasingCatalogue;
            private int prop1;
            private Object prop2;
            private Object isJumptoHomepage;
            private String bussinessValidity;
            private String accountType;
            private Object userWallet;
            private String userLinesTime;
            private String companyCode;
            /**
             * Both balances are double, so decimal amounts are approximate: 0.1 + 0.2 gives
             * 0.30000000000000004. Exact money arithmetic therefore needs BigDecimal or rounding
             * by the caller.
             */
            private double registerBalance;
            private double consumeBalance;
            private Object userThreeimg;
            private Object idcard;
            private Object idcardImg;
            private Object userCreditCode;
            private Object userBussimg;
            private Object parentCompanyUser;
            private Object companyType;
            private Object userOrgcode;
            private Object userOrgimg;
            private Object corporateRepresentative;
            private Object userBusscode;
            private Object companyBusinessScope;
            private Object newUserDesc;
            private String companyemall;
            /**
             * Stored as a String, so any numeric use needs parsing by the caller, which throws
             * NumberFormatException on non-numeric text.
             */
            private String userPoint;
            /**
             * Public field with no getter or setter, read and written directly. It starts false on
             * each new instance and, being non-transient, is serialized with the other fields.
             */
            public boolean isPayPswExist = false;

            public String getUserPoint() {
                return userPoint;
            }

            public void setUserPoint(String userPoint) {
                this.userPoint = userPoint;
            }

            /**
             * Returns 0 when never set, so 0 cannot distinguish an unset id from a real one.
             */
            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getRoleid() {
                return roleid;
            }

            public void setRoleid(int roleid) {
                this.roleid = roleid;
            }

            public String getUsernickname() {
                return usernickname;
            }

            public void setUsernickname(String usernickname) {
                this.usernickname = usernickname;
            }

            public String getUserTruename() {
                return userTruename;
            }

            public void setUserTruename(String userTruename) {
                this.userTruename = userTruename;
            }

            /**
             * The return type is Object, so a caller expecting an image path or URL string must
             * check instanceof before casting.
             */
            public Object getUserHeadimg() {
                return userHeadimg;
            }

            public void setUserHeadimg(Object userHeadimg) {
                this.userHeadimg = userHeadimg;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            /**
             * Returns the long exactly as stored, 0L when never set.
             */
            public long getUserCreattime() {
                return userCreattime;
            }

            public void setUserCreattime(long userCreattime) {
                this.userCreattime = userCreattime;
            }

            public Object getCreationTime() {
                return creationTime;
            }

            public void setCreationTime(Object creationTime) {
                this.creationTime = creationTime;
            }

            public Object getUserLoginNumber() {
                return userLoginNumber;
            }

            public void setUserLoginNumber(Object userLoginNumber) {
                this.userLoginNumber = userLoginNumber;
            }

            /**
             * Returns the raw parent id; no lookup of the parent happens here.
             */
            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getUserBelongCompany() {
                return userBelongCompany;
            }

            public void setUserBelongCompany(String userBelongCompany) {
                this.userBelongCompany = userBelongCompany;
            }

            public String getParentCompanyName() {
                return parentCompanyName;
            }

            public void setParentCompanyName(String parentCompanyName) {
                this.parentCompanyName = parentCompanyName;
            }

            public Object getUserbelongdept() {
                return userbelongdept;
            }

            public void setUserbelongdept(Object userbelongdept) {
                this.userbelongdept = userbelongdept;
            }

            /**
             * The state codes are returned raw; their values are not interpreted or range-checked
             * in this class.
             */
            public int getUserCheckState() {
                return userCheckState;
            }

            public void setUserCheckState(int userCheckState) {
                this.userCheckState = userCheckState;
            }

            public int getUserUseState() {
                return userUseState;
            }

            public void setUserUseState(int userUseState) {
                this.userUseState = userUseState;
            }

            public String getUserAuth() {
                return userAuth;
            }

            public void setUserAuth(String userAuth) {
                this.userAuth = userAuth;
            }

            public String getUserSuperviseParm() {
                return userSuperviseParm;
            }

            public void setUserSuperviseParm(String userSuperviseParm) {
                this.userSuperviseParm = userSuperviseParm;
            }

            /**
             * Each ancestor getter returns its own field independently; 0 results when the field
             * was never set.
             */
            public int getFirstParentUserid() {
                return firstParentUserid;
            }

            public void setFirstParentUserid(int firstParentUserid) {
                this.firstParentUserid = firstParentUserid;
            }

            public int getSecondParentUserid() {
                return secondParentUserid;
            }

            public void setSecondParentUserid(int secondParentUserid) {
                this.secondParentUserid = secondParentUserid;
            }

            public int getThirdParentUserid() {
                return thirdParentUserid;
            }

            public void setThirdParentUserid(int thirdParentUserid) {
                this.thirdParentUserid = thirdParentUserid;
            }

            public int getHaveSelfLogo() {
                return haveSelfLogo;
            }

            public void setHaveSelfLogo(int haveSelfLogo) {
                this.haveSelfLogo = haveSelfLogo;
            }

            public int getHavePurchasingCatalogue() {
                return havePurchasingCatalogue;
            }

            public void setHavePurchasingCatalogue(int havePurchasingCatalogue) {
                this.havePurchasingCatalogue = havePurchasingCatalogue;
            }

            public int getProp1() {
                return prop1;
            }

            public void setProp1(int prop1) {
                this.prop1 = prop1;
            }

            public Object getProp2() {
                return prop2;
            }

            public void setProp2(Object prop2) {
                this.prop2 = prop2;
            }

            /**
             * Typed Object rather than boolean, so null is possible, and a caller must check the
             * type before treating it as a flag.
             */
            public Object getIsJumptoHomepage() {
                return isJumptoHomepage;
            }

            public void setIsJumptoHomepage(Object isJumptoHomepage) {
                this.isJumptoHomepage = isJumptoHomepage;
            }

            /**
             * Returns the String field under the declared type Object, so a caller needing text
             * casts back to String; the matching setter takes a String.
             */
            public Object getBussinessValidity() {
                return bussinessValidity;
            }

            public void setBussinessValidity(String bussinessValidity) {
                this.bussinessValidity = bussinessValidity;
            }

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public Object getUserWallet() {
                return userWallet;
            }

            public void setUserWallet(Object userWallet) {
                this.userWallet = userWallet;
            }

            public String getUserLinesTime() {
                return userLinesTime;
            }

            public void setUserLinesTime(String userLinesTime) {
                this.userLinesTime = userLinesTime;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            /**
             * Returns the stored double without rounding, so formatting for display is left to the
             * caller.
             */
            public double getRegisterBalance() {
                return registerBalance;
            }

            public void setRegisterBalance(double registerBalance) {
                this.registerBalance = registerBalance;
            }

            public double getConsumeBalance() {
                return consumeBalance;
            }

            public void setConsumeBalance(double consumeBalance) {
                this.consumeBalance = consumeBalance;
            }

            public Object getUserThreeimg() {
                return userThreeimg;
            }

            public void setUserThreeimg(Object userThreeimg) {
                this.userThreeimg = userThreeimg;
            }

            /**
             * Object-typed, so a caller expecting text must check instanceof String first to avoid
             * ClassCastException.
             */
            public Object getIdcard() {
                return idcard;
            }

            public void setIdcard(Object idcard) {
                this.idcard = idcard;
            }

            public Object getIdcardImg() {
                return idcardImg;
            }

            public void setIdcardImg(Object idcardImg) {
                this.idcardImg = idcardImg;
            }

            public Object getUserCreditCode() {
                return userCreditCode;
            }

            public void setUserCreditCode(Object userCreditCode) {
                this.userCreditCode = userCreditCode;
            }

            public Object getUserBussimg() {
                return userBussimg;
            }

            public void setUserBussimg(Object userBussimg) {
                this.userBussimg = userBussimg;
            }

            /**
             * Returns whatever object was stored, possibly null; no conversion is done.
             */
            public Object getParentCompanyUser() {
                return parentCompanyUser;
            }

            public void setParentCompanyUser(Object parentCompanyUser) {
                this.parentCompanyUser = parentCompanyUser;
            }

            public Object getCompanyType() {
                return companyType;
            }

            public void setCompanyType(Object companyType) {
                this.companyType = companyType;
            }

            public Object getUserOrgcode() {
                return userOrgcode;
            }

            public void setUserOrgcode(Object userOrgcode) {
                this.userOrgcode = userOrgcode;
            }

            public Object getUserOrgimg() {
                return userOrgimg;
            }

            public void setUserOrgimg(Object userOrgimg) {
                this.userOrgimg = userOrgimg;
            }

            public Object getCorporateRepresentative() {
                return corporateRepresentative;
            }

            public void setCorporateRepresentative(Object corporateRepresentative) {
                this.corporateRepresentative = corporateRepresentative;
            }

            public Object getUserBusscode() {
                return userBusscode;
            }

            public void setUserBusscode(Object userBusscode) {
                this.userBusscode = userBusscode;
            }

            public Object getCompanyBusinessScope() {
                return companyBusinessScope;
            }

            public void setCompanyBusinessScope(Object companyBusinessScope) {
                this.companyBusinessScope = companyBusinessScope;
            }

            public Object getNewUserDesc() {
                return newUserDesc;
            }

            /**
             * Accepts any Object. Storing a non-Serializable value here makes serializing the
             * enclosing UserInfo fail.
             */
            public void setNewUserDesc(Object newUserDesc) {
                this.newUserDesc = newUserDesc;
            }

            public String getCompanyemall() {
                return companyemall;
            }

            /**
             * Like every other setter in the bean, it overwrites without validation, so null or
             * empty text is stored as is.
             */
            public void setCompanyemall(String companyemall) {
                this.companyemall = companyemall;
            }
        }
    }
}
