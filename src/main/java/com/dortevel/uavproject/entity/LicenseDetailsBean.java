/*
 * Gson data model for a license-details response, nested as LicenseDetailsBean.data, then
 * BeansMan, then DataBean, whose three lists hold summary records, detail rows as raw maps, and
 * WeiRenBean attachments. Gson fills the fields by reflection through their @SerializedName keys,
 * or the field name where none is given, so only ZHIZZLBean declares a constructor and the two
 * outer levels have no setters. Several getters shield callers from absent JSON: the
 * ZHIZZLBean-typed getters and WeiRenBean.getAttachment replace null with empty values. ZHENGJHM
 * and ZHIZBH accept any JSON shape and become text through JsonFieldUtils.extractValue.
 */
package com.dortevel.uavproject.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortevel.uavproject.util.JsonFieldUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Root of the parsed response; Gson also fills any fields BaseBean declares, since it walks
 * superclasses. The records therefore sit two data keys deep, e.g.
 * {"data":{"data":{"UOM_CAOKY_ZHIZXX":[...]},"id":"...","state":1}}.
 */
public class LicenseDetailsBean extends BaseBean {

    /**
     * Null when the response has no data key or holds JSON null there, so callers of getData must
     * check before descending to getData().getData().
     */
    private BeansMan data;

    public BeansMan getData() {
        return data;
    }

    /**
     * 最外层
     */
    public static class BeansMan {
        /**
         * Second data level, holding the three record lists; null when the inner data key is
         * absent, even if id and state are present.
         */
        private DataBean data;
        /**
         * Read from the define key beside data; parsed whole but only its own nested classes touch
         * its contents.
         */
        private DefineBean define;

        private String id;
        /**
         * Primitive int, so an absent or JSON-null state leaves 0, and a caller cannot tell a real
         * 0 from a missing key.
         */
        private int state;

        public DataBean getData() {
            return data;
        }

        public DefineBean getDefine() {
            return define;
        }

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        /**
         * Declares no accessors of its own, so metaInfo, modelType, name and plugins can be set by
         * Gson or reflection but not read through methods.
         */
        public static class DefineBean {
            private MetaInfoBean metaInfo;
            private String modelType;
            private String name;
            /**
             * Each entry must be a JSON object or null; PluginsBean has no fields, so Gson skips
             * every key inside and only the number of entries survives. A string entry fails the
             * whole parse.
             */
            private List<PluginsBean> plugins;

            public static class MetaInfoBean {
                private String groupName;
                private String title;
                /**
                 * Read as a long, so Gson accepts 3 or "3" but rejects 3.5 with a syntax error
                 * instead of truncating it; absent leaves 0.
                 */
                private long version;

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public long getVersion() {
                    return version;
                }

                public void setVersion(long version) {
                    this.version = version;
                }
            }

            public static class PluginsBean {

            }
        }

        /**
         * 核心
         */
        public static class DataBean {

            /**
             * Key UOM_CAOKY_WEIRDB; each element becomes a WeiRenBean, of which only ATTACHMENT is
             * kept.
             */
            @SerializedName("UOM_CAOKY_WEIRDB")
            private List<WeiRenBean> weiren;

            /**
             * The detail rows are kept as untyped maps, not as UOMCAOKYZHIZXXZZDJBean, so Gson's
             * default Object handling applies: nested objects arrive as maps, arrays as lists and
             * every JSON number as a Double, e.g. "VER": 3 reads back as 3.0. Null when the key is
             * absent.
             */
            @SerializedName("UOM_CAOKY_ZHIZXX_ZZDJ")
            private List<Map<String,Object>> uOMMap;
            public List<Map<String,Object>> getuOMMap() {
                return uOMMap;
            }
            public void setuOMMap(List<Map<String,Object>> uOMMap) {
                this.uOMMap = uOMMap;
            }
            public List<WeiRenBean> getWeiren() {
                return weiren;
            }

            public void setWeiren(List<WeiRenBean> weiren) {
                this.weiren = weiren;
            }

            /**
             * Public field and also reachable through the accessors below; each element is one
             * UOMCAOKYZHIZXXBean. Absent gives null, while an empty JSON array gives an empty
             * list, so callers must handle both.
             */
            @SerializedName("UOM_CAOKY_ZHIZXX")
            public List<UOMCAOKYZHIZXXBean> UOM_CAOKY_ZHIZXX;

            public List<UOMCAOKYZHIZXXBean> getUOM_CAOKY_ZHIZXX() {
                return UOM_CAOKY_ZHIZXX;
            }

            public void setUOM_CAOKY_ZHIZXX(List<UOMCAOKYZHIZXXBean> uOM_CAOKY_ZHIZXX) {
                this.UOM_CAOKY_ZHIZXX = uOM_CAOKY_ZHIZXX;
            }

            /**
             * 超视距信息 和 详细说明
             */
            public static class UOMCAOKYZHIZXXZZDJBean {

                @SerializedName("BILLCODE")
                private String bILLCODE;
                @SerializedName("CERT_CONTENT")
                private String cERT_CONTENT;
                @SerializedName("ID")
                private String iD;
                @SerializedName("MASTERID")
                private String mASTERID;
                /**
                 * Parsed as a double, so both 2 and 2.5 are accepted; absent or JSON null leaves
                 * 0.0.
                 */
                @SerializedName("ORDINAL")
                private double oRDINAL;
                /**
                 * Read as a long; absent leaves 0, and a fractional value fails the parse.
                 */
                @SerializedName("VER")
                private long vER;
                /**
                 * All five level fields here (ZHIZZL, JIBDJ, LEIBDJ, CHAOSJDJ and JIAOYDJ) use
                 * ZHIZZLBean as their type, and each of their getters swaps null for an empty
                 * pair.
                 */
                @SerializedName("ZHIZZL")
                private ZHIZZLBean zHIZZL;
                @SerializedName("JIBDJ")
                private ZHIZZLBean jibdj;

                /**
                 * When JIBDJ was absent or JSON null, this builds a new ZHIZZLBean("","") on every
                 * call, so getJibdj().getTitle() gives "" instead of throwing. The placeholder is
                 * not stored, so getJibdj().setTitle("x") is lost; setJibdj must be used to keep a
                 * value.
                 */
                public ZHIZZLBean getJibdj() {
                    return jibdj == null ? new ZHIZZLBean("","") : jibdj;
                }

                public void setJibdj(ZHIZZLBean jibdj) {
                    this.jibdj = jibdj;
                }

                @SerializedName("LEIBDJ")
                private ZHIZZLBean lEIBDJ;
                @SerializedName("CHAOSJDJ")
                private ZHIZZLBean cHAOSJDJ;
                @SerializedName("JIAOYDJ")
                private ZHIZZLBean jIAOYDJ;
                @SerializedName("ZHIZZL_EN")
                private ZHIZZLENBean zHIZZL_EN;

                /**
                 * Same fallback as getJibdj, whereas getCHAOSJDJ_EN below has none and returns
                 * null when CHAOSJDJ_EN is missing.
                 */
                public ZHIZZLBean getcHAOSJDJ() {
                    return cHAOSJDJ  == null ? new ZHIZZLBean("","") : cHAOSJDJ;
                }

                public void setcHAOSJDJ(ZHIZZLBean cHAOSJDJ) {
                    this.cHAOSJDJ = cHAOSJDJ;
                }

                public ZHIZZLBean getjIAOYDJ() {
                    return jIAOYDJ  == null ? new ZHIZZLBean("","") : jIAOYDJ;
                }

                public void setjIAOYDJ(ZHIZZLBean jIAOYDJ) {
                    this.jIAOYDJ = jIAOYDJ;
                }

                /**
                 * Each _EN field has its own name/title class, and their getters return the stored
                 * value as is, null included.
                 */
                @SerializedName("LEIBDJ_EN")
                private LEIBDJENBean lEIBDJ_EN;
                @SerializedName("JIAOYDJ_EN")
                private JIAOYDJENBean jIAOYDJ_EN;
                @SerializedName("CHAOSJDJ_EN")
                private CHAOSJDJENBean cHAOSJDJ_EN;

                public CHAOSJDJENBean getCHAOSJDJ_EN() {
                    return cHAOSJDJ_EN;
                }

                public void setCHAOSJDJ_EN(CHAOSJDJENBean cHAOSJDJ_EN) {
                    this.cHAOSJDJ_EN = cHAOSJDJ_EN;
                }

                /**
                 * Parsed from a JSON object with name and title keys; Gson skips any other key
                 * inside, and a non-object value fails the parse.
                 */
                public static class CHAOSJDJENBean{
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

                public static class JIAOYDJENBean{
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

                public static class CHAOSJDJBean{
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

                public static class LEIBDJBean{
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
                 * The only class in this file with an explicit constructor, used by the null
                 * fallbacks as ZHIZZLBean("",""). With no no-argument constructor, Gson (unless an
                 * InstanceCreator is registered) allocates parsed instances without calling it, so
                 * a parsed object missing name holds null there, not "".
                 */
                public static class ZHIZZLBean{
                    private String name;
                    private String title;

                    public ZHIZZLBean(String name, String title) {
                        this.name = name;
                        this.title = title;
                    }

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
                 * Target of ZHIZZL_EN; unlike ZHIZZLBean it keeps the implicit no-argument
                 * constructor, which Gson calls when parsing.
                 */
                public static class ZHIZZLENBean{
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

                public static class LEIBDJENBean{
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

                public static class JIAOYDJBean{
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

                public String getBILLCODE() {
                    return bILLCODE;
                }

                public void setBILLCODE(String bILLCODE) {
                    this.bILLCODE = bILLCODE;
                }

                public String getCERT_CONTENT() {
                    return cERT_CONTENT;
                }

                public void setCERT_CONTENT(String cERT_CONTENT) {
                    this.cERT_CONTENT = cERT_CONTENT;
                }

                public String getID() {
                    return iD;
                }

                public void setID(String iD) {
                    this.iD = iD;
                }

                public JIAOYDJENBean getJIAOYDJ_EN() {
                    return jIAOYDJ_EN;
                }

                public void setJIAOYDJ_EN(JIAOYDJENBean jIAOYDJ_EN) {
                    this.jIAOYDJ_EN = jIAOYDJ_EN;
                }

                public LEIBDJENBean getLEIBDJ_EN() {
                    return lEIBDJ_EN;
                }

                public void setLEIBDJ_EN(LEIBDJENBean lEIBDJ_EN) {
                    this.lEIBDJ_EN = lEIBDJ_EN;
                }

                public String getMASTERID() {
                    return mASTERID;
                }

                public void setMASTERID(String mASTERID) {
                    this.mASTERID = mASTERID;
                }

                public double getORDINAL() {
                    return oRDINAL;
                }

                public void setORDINAL(double oRDINAL) {
                    this.oRDINAL = oRDINAL;
                }

                public long getVER() {
                    return vER;
                }

                public void setVER(long vER) {
                    this.vER = vER;
                }

                /**
                 * Same placeholder rule as getJibdj: a fresh empty pair per call while ZHIZZL is
                 * null, never cached in the field.
                 */
                public ZHIZZLBean getZHIZZL() {
                    return zHIZZL  == null ? new ZHIZZLBean("","") : zHIZZL;
                }

                public void setZHIZZL(ZHIZZLBean zHIZZL) {
                    this.zHIZZL = zHIZZL;
                }

                /**
                 * No fallback: null when ZHIZZL_EN is absent, so check it before calling getName
                 * or getTitle.
                 */
                public ZHIZZLENBean getZHIZZL_EN() {
                    return zHIZZL_EN;
                }

                public void setZHIZZL_EN(ZHIZZLENBean zHIZZL_EN) {
                    this.zHIZZL_EN = zHIZZL_EN;
                }

                /**
                 * The lowercase l in the name matches the field; same empty-pair fallback as
                 * getZHIZZL.
                 */
                public ZHIZZLBean getlEIBDJ() {
                    return lEIBDJ  == null ? new ZHIZZLBean("","") : lEIBDJ;
                }

                public void setlEIBDJ(ZHIZZLBean lEIBDJ) {
                    this.lEIBDJ = lEIBDJ;
                }
            }

            /**
             * Only ATTACHMENT is mapped; any other keys in a UOM_CAOKY_WEIRDB element are skipped
             * by Gson.
             */
            public static class WeiRenBean {
                @SerializedName("ATTACHMENT")
                private String attachment;

                /**
                 * Turns an absent or JSON-null ATTACHMENT into "", so callers can test isEmpty()
                 * without a null check; a present empty string also gives "".
                 */
                public String getAttachment() {
                    return attachment == null ? "" : attachment;
                }

                public void setAttachment(String attachment) {
                    this.attachment = attachment;
                }
            }

            /**
             * Target of ZHIZZT in each summary record; it has getters only, so only Gson sets name
             * and title.
             */
            public static class LicenseStatusBean {
                private String name;
                private String title;

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }
            }

            /**
             * 操控员证概要信息
             */

            public static class UOMCAOKYZHIZXXBean {

                /**
                 * Public and private fields are filled alike, since Gson ignores visibility; the
                 * ten public ones, such as ATTACHMENT, ID and ZHIZBH, can also be assigned
                 * directly without their setters. ATTACHMENT has a getter but no setter.
                 */
                @SerializedName("ATTACHMENT")
                public String ATTACHMENT;
                @SerializedName("AUTHORITY")
                private String aUTHORITY;
                @SerializedName("BANFTJ")
                private String bANFTJ;
                @SerializedName("BILLCODE")
                private String bILLCODE;
                /**
                 * Fields named as dates or times here (BILLDATE, CREATETIME, INVALID_DATE,
                 * ISSUE_DATE, UPDATE_DATE, LAST_SYNCHRONIZATION_TIME) are kept as the raw JSON
                 * strings; nothing in this class parses or checks their format.
                 */
                @SerializedName("BILLDATE")
                private String bILLDATE;
                @SerializedName("BILLSTATE")
                private BILLSTATEBean bILLSTATE;
                @SerializedName("CERTIFICATION")
                private String cERTIFICATION;
                @SerializedName("CERT_CONTENT")
                private String cERT_CONTENT;
                @SerializedName("CHUSRQ")
                private String cHUSRQ;
                @SerializedName("CREATETIME")
                private String cREATETIME;
                @SerializedName("DEFINECODE")
                private String dEFINECODE;
                /**
                 * Primitive boolean: absent or JSON null leaves false.
                 */
                @SerializedName("DISABLESENDMAILFLAG")
                private boolean dISABLESENDMAILFLAG;
                @SerializedName("DIZ")
                private DIZBean dIZ;
                @SerializedName("FIRST_NAME")
                public String FIRST_NAME;
                @SerializedName("GUOJ")
                public GUOJBean GUOJ;
                @SerializedName("ID")
                public String ID;
                @SerializedName("INVALID_DATE")
                public String INVALID_DATE;
                @SerializedName("ISSUE_DATE")
                public String ISSUE_DATE;
                @SerializedName("KAOSFWTGF")
                private KAOSFWTGFBean kAOSFWTGF;
                @SerializedName("LAST_NAME")
                public String LAST_NAME;
                @SerializedName("LAST_SYNCHRONIZATION_TIME")
                private String lAST_SYNCHRONIZATION_TIME;
                @SerializedName("NATIONALITY")
                private String nATIONALITY;
                @SerializedName("REMARK")
                private String rEMARK;
                @SerializedName("REMARKS")
                private String rEMARKS;
                @SerializedName("REMARKS_XIII")
                private String rEMARKS_XIII;
                @SerializedName("RYJBXXDJID")
                private String rYJBXXDJID;
                @SerializedName("UNITCODE")
                private UNITCODEBean uNITCODE;
                @SerializedName("UPDATE_DATE")
                public String UPDATE_DATE;
                /**
                 * Read as a long; absent leaves 0.
                 */
                @SerializedName("VER")
                private long vER;
                @SerializedName("XINGB")
                private XINGBBean xINGB;
                @SerializedName("XINGB_EN")
                private XINGBENBean xINGB_EN;
                @SerializedName("XINGM")
                public String XINGM;
                @SerializedName("YOUXQ")
                private String yOUXQ;
                /**
                 * Stored as the raw JsonElement so a string, number or object under ZHENGJHM all
                 * parse without error; it becomes text only when getZHENGJHM is called.
                 */
                @SerializedName("ZHENGJHM")
                private JsonElement zHENGJHM;

                @SerializedName("ZHENGJLX")
                private ZHENGJLXBean zHENGJLX;
                /**
                 * Any JSON shape is accepted for the same reason as ZHENGJHM: TextAdapter reads it
                 * raw and keeps its text (JsonFieldUtils.extractValue), so Kotlin can read ZHIZBH.
                 */
                @SerializedName("ZHIZBH")
                @JsonAdapter(TextAdapter.class)
                public String ZHIZBH;
                /**
                 * ZHIZZT maps to a field named statusBeans, so its getter is getStatusBeans, not
                 * getZHIZZT; there is no setter.
                 */
                @SerializedName("ZHIZZT")
                private LicenseStatusBean statusBeans;
                @SerializedName("CERTIFICATEID")
                private String cERTIFICATEID; //证照编号

                public LicenseStatusBean getStatusBeans() {
                    return statusBeans;
                }

                public String getREMARKS() {
                    return rEMARKS;
                }

                /**
                 * Its field is declared just below; that placement matters to neither Java nor
                 * Gson.
                 */
                public DIZBean getDIZ_EN() {
                    return dIZ_EN;
                }

                /**
                 * DIZ_EN reuses DIZBean, the same name/showTitle/title shape as DIZ.
                 */
                @SerializedName("DIZ_EN")
                private DIZBean dIZ_EN;

                public String getCERTIFICATEID() {
                    return cERTIFICATEID;
                }

                public String getATTACHMENT() {
                    return ATTACHMENT;
                }

                public String getAUTHORITY() {
                    return aUTHORITY;
                }

                public void setAUTHORITY(String aUTHORITY) {
                    this.aUTHORITY = aUTHORITY;
                }

                public String getBANFTJ() {
                    return bANFTJ;
                }

                public void setBANFTJ(String bANFTJ) {
                    this.bANFTJ = bANFTJ;
                }

                public String getBILLCODE() {
                    return bILLCODE;
                }

                public void setBILLCODE(String bILLCODE) {
                    this.bILLCODE = bILLCODE;
                }

                public String getBILLDATE() {
                    return bILLDATE;
                }

                public void setBILLDATE(String bILLDATE) {
                    this.bILLDATE = bILLDATE;
                }

                public BILLSTATEBean getBILLSTATE() {
                    return bILLSTATE;
                }

                public void setBILLSTATE(BILLSTATEBean bILLSTATE) {
                    this.bILLSTATE = bILLSTATE;
                }

                public String getCERTIFICATION() {
                    return cERTIFICATION;
                }

                public void setCERTIFICATION(String cERTIFICATION) {
                    this.cERTIFICATION = cERTIFICATION;
                }

                public String getCERT_CONTENT() {
                    return cERT_CONTENT;
                }

                public void setCERT_CONTENT(String cERT_CONTENT) {
                    this.cERT_CONTENT = cERT_CONTENT;
                }

                public String getCHUSRQ() {
                    return cHUSRQ;
                }

                public void setCHUSRQ(String cHUSRQ) {
                    this.cHUSRQ = cHUSRQ;
                }

                public String getCREATETIME() {
                    return cREATETIME;
                }

                public void setCREATETIME(String cREATETIME) {
                    this.cREATETIME = cREATETIME;
                }

                public String getDEFINECODE() {
                    return dEFINECODE;
                }

                public void setDEFINECODE(String dEFINECODE) {
                    this.dEFINECODE = dEFINECODE;
                }

                public boolean isDISABLESENDMAILFLAG() {
                    return dISABLESENDMAILFLAG;
                }

                public void setDISABLESENDMAILFLAG(boolean dISABLESENDMAILFLAG) {
                    this.dISABLESENDMAILFLAG = dISABLESENDMAILFLAG;
                }

                public DIZBean getDIZ() {
                    return dIZ;
                }

                public void setDIZ(DIZBean dIZ) {
                    this.dIZ = dIZ;
                }

                public String getFIRST_NAME() {
                    return FIRST_NAME;
                }

                public void setFIRST_NAME(String fIRST_NAME) {
                    this.FIRST_NAME = fIRST_NAME;
                }

                public GUOJBean getGUOJ() {
                    return GUOJ;
                }

                public void setGUOJ(GUOJBean gUOJ) {
                    this.GUOJ = gUOJ;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String iD) {
                    this.ID = iD;
                }

                public String getINVALID_DATE() {
                    return INVALID_DATE;
                }

                public void setINVALID_DATE(String iNVALID_DATE) {
                    this.INVALID_DATE = iNVALID_DATE;
                }

                public String getISSUE_DATE() {
                    return ISSUE_DATE;
                }

                public void setISSUE_DATE(String iSSUE_DATE) {
                    this.ISSUE_DATE = iSSUE_DATE;
                }

                public KAOSFWTGFBean getKAOSFWTGF() {
                    return kAOSFWTGF;
                }

                public void setKAOSFWTGF(KAOSFWTGFBean kAOSFWTGF) {
                    this.kAOSFWTGF = kAOSFWTGF;
                }

                public String getLAST_NAME() {
                    return LAST_NAME;
                }

                public void setLAST_NAME(String lAST_NAME) {
                    this.LAST_NAME = lAST_NAME;
                }

                public String getLAST_SYNCHRONIZATION_TIME() {
                    return lAST_SYNCHRONIZATION_TIME;
                }

                public void setLAST_SYNCHRONIZATION_TIME(String lAST_SYNCHRONIZATION_TIME) {
                    this.lAST_SYNCHRONIZATION_TIME = lAST_SYNCHRONIZATION_TIME;
                }

                public String getNATIONALITY() {
                    return nATIONALITY;
                }

                public void setNATIONALITY(String nATIONALITY) {
                    this.nATIONALITY = nATIONALITY;
                }

                public String getREMARK() {
                    return rEMARK;
                }

                public void setREMARK(String rEMARK) {
                    this.rEMARK = rEMARK;
                }

                public String getREMARKS_XIII() {
                    return rEMARKS_XIII;
                }

                public void setREMARKS_XIII(String rEMARKS_XIII) {
                    this.rEMARKS_XIII = rEMARKS_XIII;
                }

                public String getRYJBXXDJID() {
                    return rYJBXXDJID;
                }

                public void setRYJBXXDJID(String rYJBXXDJID) {
                    this.rYJBXXDJID = rYJBXXDJID;
                }

                public UNITCODEBean getUNITCODE() {
                    return uNITCODE;
                }

                public void setUNITCODE(UNITCODEBean uNITCODE) {
                    this.uNITCODE = uNITCODE;
                }

                public String getUPDATE_DATE() {
                    return UPDATE_DATE;
                }

                public void setUPDATE_DATE(String uPDATE_DATE) {
                    this.UPDATE_DATE = uPDATE_DATE;
                }

                public long getVER() {
                    return vER;
                }

                public void setVER(long vER) {
                    this.vER = vER;
                }

                public XINGBBean getXINGB() {
                    return xINGB;
                }

                public void setXINGB(XINGBBean xINGB) {
                    this.xINGB = xINGB;
                }

                public XINGBENBean getXINGB_EN() {
                    return xINGB_EN;
                }

                public void setXINGB_EN(XINGBENBean xINGB_EN) {
                    this.xINGB_EN = xINGB_EN;
                }

                public String getXINGM() {
                    return XINGM;
                }

                public void setXINGM(String xINGM) {
                    this.XINGM = xINGM;
                }

                public String getYOUXQ() {
                    return yOUXQ;
                }

                public void setYOUXQ(String yOUXQ) {
                    this.yOUXQ = yOUXQ;
                }

                /**
                 * Converts on every call, unlike ZHIZBH, which TextAdapter turns into text once
                 * while parsing.
                 */
                public String getZHENGJHM() {
                    return JsonFieldUtils.extractValue(zHENGJHM);
                }

                /**
                 * Takes a JsonElement, not text: a plain string must be wrapped, e.g. new
                 * JsonPrimitive("A1"), for getZHENGJHM to convert it later.
                 */
                public void setZHENGJHM(JsonElement zHENGJHM) {
                    this.zHENGJHM = zHENGJHM;
                }

                public ZHENGJLXBean getZHENGJLX() {
                    return zHENGJLX;
                }

                public void setZHENGJLX(ZHENGJLXBean zHENGJLX) {
                    this.zHENGJLX = zHENGJLX;
                }

                public String getZHIZBH() {
                    // TextAdapter already converted the element through JsonFieldUtils.extractValue;
                    // a missing ZHIZBH still reads as "", as extractValue gives for it.
                    return ZHIZBH == null ? "" : ZHIZBH;
                }

                /**
                 * Accepts a JsonElement like setZHENGJHM but converts it at once, so the field
                 * keeps text and the getter and setter differ in type.
                 */
                public void setZHIZBH(JsonElement zHIZBH) {
                    this.ZHIZBH = JsonFieldUtils.extractValue(zHIZBH);
                }

                /**
                 * Reads a value of any JSON shape and keeps its text, as JsonFieldUtils.extractValue
                 * gives it.
                 */
                static class TextAdapter extends TypeAdapter<String> {
                    /**
                     * Writes the text back as a JSON string, so serializing turns a ZHIZBH that
                     * arrived as a number or object into a quoted string; the original shape is
                     * not kept. A null value is written as JSON null.
                     */
                    @Override
                    public void write(JsonWriter out, String value) throws IOException {
                        out.value(value);
                    }

                    @Override
                    public String read(JsonReader in) throws IOException {
                        return JsonFieldUtils.extractValue(JsonParser.parseReader(in));
                    }
                }

                /**
                 * Name/title pair from BILLSTATE; getBILLSTATE has no fallback and returns null
                 * when the key is absent.
                 */
                public static class BILLSTATEBean {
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
                 * Used for both DIZ and DIZ_EN; showTitle is a third string beside name and title,
                 * also read straight from the JSON.
                 */
                public static class DIZBean {
                    private String name;
                    private String showTitle;
                    private String title;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getShowTitle() {
                        return showTitle;
                    }

                    public void setShowTitle(String showTitle) {
                        this.showTitle = showTitle;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Same three-string shape as DIZBean, under key GUOJ, held in a public field.
                 */
                public static class GUOJBean {
                    private String name;
                    private String showTitle;
                    private String title;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getShowTitle() {
                        return showTitle;
                    }

                    public void setShowTitle(String showTitle) {
                        this.showTitle = showTitle;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                public static class KAOSFWTGFBean {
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
                 * Same three-string shape again, under UNITCODE; getUNITCODE returns null when
                 * absent.
                 */
                public static class UNITCODEBean {
                    private String name;
                    private String showTitle;
                    private String title;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getShowTitle() {
                        return showTitle;
                    }

                    public void setShowTitle(String showTitle) {
                        this.showTitle = showTitle;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * XINGB and XINGB_EN use separate but identical classes, so a value of one cannot
                 * be assigned to the other without copying name and title.
                 */
                public static class XINGBBean {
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

                public static class XINGBENBean {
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
                 * Unlike ZHENGJHM, ZHENGJLX is typed as an object, so a string or number under
                 * that key makes Gson fail the whole parse.
                 */
                public static class ZHENGJLXBean {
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
    }
}
