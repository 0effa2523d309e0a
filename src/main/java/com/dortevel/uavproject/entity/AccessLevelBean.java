package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * /home/anon/dictList 的返回 {code, EM_…: [{val, title}], …}：每个字典一个顶层键。
 * The lists are public fields named exactly like the JSON keys, because callers read them as
 * fields (EM_UOM_OPER_ZZZL), through getters (getEM_UOM_OPER_ZZZL()) and through the
 * em_UOM_OPER_* names, which Kotlin derives from the getEm_UOM_OPER_*() methods below.
 */
public class AccessLevelBean extends BaseBean {

    /**
     * Each list is null when its key is missing from the response, so check before iterating.
     */
    public List<CertificateBean> EM_UOM_ZHENGJLX;
    public List<CertificateBean> EM_UOM_OPER_ZZZL;
    public List<CertificateBean> EM_UOM_OPER_LBDJ;
    public List<CertificateBean> EM_UOM_OPER_JBDJ;
    public List<CertificateBean> EM_UOM_OPER_CSJDJ;
    public List<CertificateBean> EM_UOM_OPER_JYDJ;
    /**
     * This list has no getter, so it can only be read as a field.
     */
    public List<CertificateBean> EM_UOM_OPER_KAOSJL;

    /**
     * Callers use the field, this getter and the getEm_ getter, so renaming a field means renaming
     * all three.
     */
    public List<CertificateBean> getEM_UOM_ZHENGJLX() {
        return EM_UOM_ZHENGJLX;
    }

    public List<CertificateBean> getEM_UOM_OPER_ZZZL() {
        return EM_UOM_OPER_ZZZL;
    }

    public List<CertificateBean> getEM_UOM_OPER_LBDJ() {
        return EM_UOM_OPER_LBDJ;
    }

    public List<CertificateBean> getEM_UOM_OPER_JBDJ() {
        return EM_UOM_OPER_JBDJ;
    }

    public List<CertificateBean> getEM_UOM_OPER_CSJDJ() {
        return EM_UOM_OPER_CSJDJ;
    }

    public List<CertificateBean> getEM_UOM_OPER_JYDJ() {
        return EM_UOM_OPER_JYDJ;
    }

    // Kotlin reads these as em_UOM_OPER_*; they return the same lists as the getters above.

    public List<CertificateBean> getEm_UOM_OPER_ZZZL() {
        return EM_UOM_OPER_ZZZL;
    }

    public List<CertificateBean> getEm_UOM_OPER_LBDJ() {
        return EM_UOM_OPER_LBDJ;
    }

    public List<CertificateBean> getEm_UOM_OPER_JBDJ() {
        return EM_UOM_OPER_JBDJ;
    }

    public List<CertificateBean> getEm_UOM_OPER_CSJDJ() {
        return EM_UOM_OPER_CSJDJ;
    }

    public List<CertificateBean> getEm_UOM_OPER_JYDJ() {
        return EM_UOM_OPER_JYDJ;
    }
}
