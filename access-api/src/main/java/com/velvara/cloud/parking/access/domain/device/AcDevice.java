package com.velvara.cloud.parking.access.domain.device;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

/**
 * 主设备
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName("ac_device")
public class AcDevice {
	/**
	 * 设备id
	 */
	@TableId(value = "id", type = IdType.INPUT)
	private String id;
	/**
	 * 平台id
	 */
	@TableField("platform_id")
	private String platformId;
	/**
	 * 设备编号
	 */
	@TableField("dev_code")
	private String devCode;
	/**
	 * 设备名
	 */
	@TableField("dev_name")
	private String devName;
	/**
	 * 设备大类
	 */
	@TableField("dev_category")
	private Integer devCategory;
	/**
	 * 设备小类
	 */
	@TableField("dev_type")
	private Integer devType;
	/**
	 * 设备ip
	 */
	@TableField("dev_ip")
	private String devIp;
	/**
	 * 设备端口
	 */
	@TableField("dev_port")
	private Integer devPort;
	/**
	 * 设备登录密码
	 */
	@TableField("login_pass")
	private String loginPass;
	/**
	 * 设备登录用户名
	 */
	@TableField("login_name")
	private String loginName;
	/**
	 * 设备在线状态
	 */
	@TableField("online_status")
	private Integer onlineStatus;
	/**
	 * 设备序列号
	 */
	@TableField("dev_sn")
	private String devSn;
	/**
	 * mac地址
	 */
	@TableField("mac")
	private String mac;
	/**
	 * 设备下的通道
	 */
	@TableField(exist = false)
	private List<AcChannel> channels;
	/**
	 * 删除标记
	 */
	@TableField("delete_flag")
	private Integer deleteFlag;
	/**
	 * 创建时间
	 */
	@TableField("create_time")
	private Date createTime;
	/**
	 * 更新时间
	 */
	@TableField("update_time")
	private Date updateTime;
}
