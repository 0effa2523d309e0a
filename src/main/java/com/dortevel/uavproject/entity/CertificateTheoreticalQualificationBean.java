/*
 * Models a paged certificate query result: a total, a BaseBean status block rs and a list of rows.
 * Each row maps upper-case JSON keys onto readable fields through Gson annotations. A row must
 * survive Java serialization while its certificate number is held as a transient Gson JsonElement.
 * The writeObject and readObject hooks solve this by turning the element into JSON text in a
 * shadow string before the default write, then parsing it back after the default read. The nested
 * status, type, code and sex beans are Serializable for the same reason.
 */
package com.dortevel.uavproject.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.dortevel.uavproject.util.JsonFieldUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class CertificateTheoreticalQualificationBean {

    private int total;
    private List<RowsBean> rows;
    private BaseBean rs;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public BaseBean getRs() {
        return rs;
    }

    public void setRs(BaseBean rs) {
        this.rs = rs;
    }

    /**
     * Serializable so that a single row can be written out with Java serialization; the outer bean
     * does not implement it.
     */
    public static class RowsBean implements Serializable {
        @SerializedName("BILLCODE")
        private String billCode;

        @SerializedName("UNITCODE")
        private String unitCode;

        // 证件号码是string和object类型，为了序列化，必须使用JsonElement，而JsonElement不可被序列化，所以对需要序列化的使用transient。
        @SerializedName("ZHENGJHM")
        private transient JsonElement certificateNumber;
        /**
         * Shadow copy of the certificate number used only during Java serialization. On a freshly
         * read row it is null, but after writeObject it keeps the text that was written.
         */
        private String serialized_ZHENGJHM;

        @SerializedName("BANFRQ")
        private String handleDate;

        @SerializedName("BILLSTATE")
        private BILLSTATEBean billState;
        @SerializedName("LLHGSJZL")
        private LLHGSJZLBean typeInfo;
        /**
         * XINGM and ZHENGSBH are public and also have accessors, so they can be assigned without
         * going through the setters.
         */
        @SerializedName("XINGM")
        public String XINGM;
        @SerializedName("ID")
        private String id;
        @SerializedName("DEFINECODE")
        private DEFINECODEBean defineCode;
        @SerializedName("CREATETIME")
        private String createTime;


        @SerializedName("ZHENGSBH")
        public String ZHENGSBH;

        /**
         * verifyCode has no SerializedName annotation, so under Gson's default naming it binds
         * only to a JSON key spelled verifyCode.
         */
        private String verifyCode;



        @SerializedName("XINGB")
        private XINGBBean sex;

        public XINGBBean getXINGB() {
            return sex;
        }

        public void setXINGB(XINGBBean sex) {
            this.sex = sex;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public String getBILLCODE() {
            return billCode;
        }

        public void setBILLCODE(String billCode) {
            this.billCode = billCode;
        }

        public String getUNITCODE() {
            return unitCode;
        }

        public void setUNITCODE(String unitCode) {
            this.unitCode = unitCode;
        }

        /**
         * Returns the certificate number as a String produced by JsonFieldUtils.extractValue; the
         * field itself keeps the raw element.
         */
        public String getZHENGJHM() {
            return JsonFieldUtils.extractValue(certificateNumber);
        }

        public void setZHENGJHM(JsonElement certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getBANFRQ() {
            return handleDate;
        }

        public void setBANFRQ(String handleDate) {
            this.handleDate = handleDate;
        }

        public BILLSTATEBean getBILLSTATE() {
            return billState;
        }

        public void setBILLSTATE(BILLSTATEBean billState) {
            this.billState = billState;
        }

        public LLHGSJZLBean getLLHGSJZL() {
            return typeInfo;
        }

        public void setLLHGSJZL(LLHGSJZLBean typeInfo) {
            this.typeInfo = typeInfo;
        }

        public String getXINGM() {
            return XINGM;
        }

        public void setXINGM(String name) {
            this.XINGM = name;
        }

        public String getID() {
            return id;
        }

        public void setID(String id) {
            this.id = id;
        }

        public DEFINECODEBean getDEFINECODE() {
            return defineCode;
        }

        public void setDEFINECODE(DEFINECODEBean defineCode) {
            this.defineCode = defineCode;
        }

        public String getCREATETIME() {
            return createTime;
        }

        public void setCREATETIME(String createTime) {
            this.createTime = createTime;
        }


        public String getZHENGSBH() {
            return ZHENGSBH;
        }

        public void setZHENGSBH(String certificateSerialNumber) {
            this.ZHENGSBH = certificateSerialNumber;
        }

        /**
         * Copies the element's JSON text into the shadow field before defaultWriteObject, which
         * writes only non-transient fields; doing it after the default write would send a stale or
         * null value. For example, a string element A1 is stored with its quotes as "A1", a number
         * 42 as 42, and a missing element as null.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            serialized_ZHENGJHM=certificateNumber!=null?certificateNumber.toString():null;
            out.defaultWriteObject();
        }

        /**
         * Rebuilds the element from the shadow text after the default read, so "A1" with quotes
         * comes back as a string primitive and 42 as a number. Text that fails to parse leaves the
         * certificate number null instead of failing the whole read. Clearing the shadow
         * afterwards stops the row from holding a second copy.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            try {
                certificateNumber = serialized_ZHENGJHM!=null ? new JsonParser().parse(serialized_ZHENGJHM) : null;
            } catch (Exception e) {
                certificateNumber = null;
            }
            serialized_ZHENGJHM=null;
        }

        public static class XINGBBean implements Serializable {
            /**
             * name : 1
             * title : 男
             */

            private String name;
            private String title;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


        /**
         * Unlike its siblings, name here is an int, which reads 0 when absent, and title is typed
         * Object so any JSON value fits. Writing a row with Java serialization then needs that
         * runtime value to be Serializable.
         */
        public static class BILLSTATEBean implements Serializable {
            private int name;
            private Object title;

            public int getName() {
                return name;
            }

            public void setName(int name) {
                this.name = name;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }
        }

        /**
         * Same name and title pair as DEFINECODEBean; it must stay Serializable because it is a
         * non-transient field of RowsBean.
         */
        public static class LLHGSJZLBean implements Serializable {
            private String name;
            private String title;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class DEFINECODEBean implements Serializable {
            private String name;
            private String title;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
