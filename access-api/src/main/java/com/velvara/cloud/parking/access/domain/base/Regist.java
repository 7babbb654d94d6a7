/*
 * Maps rows of ac_regist keyed by platform_id, which the caller must supply because the key type
 * is INPUT.
 */
package com.velvara.cloud.parking.access.domain.base;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 下级平台注册信息
 */
@Data
@TableName("ac_regist")
public class Regist {
    @TableId(value = "platform_id", type = IdType.INPUT)
    private String platformId;
    @TableField("api_code_list_str")
    private String apiCodeListStr;
    @TableField("sub_type")
    private Integer subType;
    @TableField("create_time")
    private Date createTime;
    @TableField("update_time")
    private Date updateTime;
    /**
     * Not a column: exist = false makes MyBatis-Plus skip this field, so only apiCodeListStr
     * reaches the table.
     */
    @TableField(exist = false)
    private List<String> apiCodeList;
}
