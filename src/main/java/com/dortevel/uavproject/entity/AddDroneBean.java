package com.dortevel.uavproject.entity;

/**
 * 无人机登记 /uom-uavreg/uomUavRegist/add 的返回 {code, msg, id}；id 是新登记记录的主键。
 */
public class AddDroneBean extends BaseBean {

    /**
     * The id is only read from the response and never set on the client.
     */
    private String id;

    public String getId() {
        return id;
    }
}
