/*
 * Fixed set of record operation kinds, each pairing an integer code from 1 to 4 with a Chinese
 * label. getEnum turns a received code back into its constant.
 */
package com.velvara.cloud.parking.access.enums.hik;

/**
 * 海康记录操作类型
 */
public enum RecordOperateTypeEnum {


    SEARCH(1, "查询"),
    ADD(2, "添加"),
    MODIFY(3, "修改"),
    DELETE(4, "删除");

    private Integer code;

    private String message;

    RecordOperateTypeEnum(Integer code,String message){
        this.code = code;
        this.message = message;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument. A null or unmatched code, such as 0 or 5, yields null, so callers must check the
     * result.
     */
    public static RecordOperateTypeEnum getEnum(Integer code){
        RecordOperateTypeEnum typeEnum = null;
        for(RecordOperateTypeEnum operateTypeEnum : RecordOperateTypeEnum.values()){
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
