/*
 * Fixed set of whitelist operation kinds, each pairing an integer code from 1 to 5 with a Chinese
 * label. getEnum maps a code back to its constant.
 */
package com.velvara.cloud.parking.access.enums.hik;

public enum WhiteListOperateTypeEnum {


    SEARCH(1, "查询"),
    ADD(2, "新增"),
    RECHARGE(3, "充值"),
    DELETE_PERIOD(4, "删除有效期"),
    UPDATE_CAR_NUM(5, "修改车牌");

    private Integer code;

    private String message;

    WhiteListOperateTypeEnum(Integer code, String message){
        this.code = code;
        this.message = message;
    }

    /**
     * Matches on the code value, not the ordinal. Null, 0 or 6 all return null because no
     * constant's code equals them.
     */
    public static WhiteListOperateTypeEnum getEnum(Integer code){
        WhiteListOperateTypeEnum typeEnum = null;
        for(WhiteListOperateTypeEnum operateTypeEnum : WhiteListOperateTypeEnum.values()){
            if(operateTypeEnum.getCode().equals(code)){
                typeEnum = operateTypeEnum;
                break;
            }
        }
        return typeEnum;
    }

    public Integer getCode(){
        return code;
    }

    public String getMessage(){
        return message;
    }
}
