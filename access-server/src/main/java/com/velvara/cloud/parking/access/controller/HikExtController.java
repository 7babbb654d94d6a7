/*
 * Offers one paging query over ETC devices: the query body is passed to EtcDeviceService.page and
 * whatever comes back is wrapped as the data of a success ResultMessage.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.EtcDeviceService;
import com.velvara.cloud.parking.access.vo.record.EtcDeviceQuery;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: etc设备查询接口
 * @FileName: HikExtController.java
 **/
@RequestMapping("/hik/ext")
@RestController
public class HikExtController {

    @Autowired
    private EtcDeviceService etcDeviceService;

    /**
     * This controller applies no filtering or paging of its own; the result of page is returned
     * unchanged.
     */
    @PostMapping("/etc/device/page")
    @Log(description = "etc设备分页")
    public ResultMessage page(@RequestBody EtcDeviceQuery query) {
        return ResultMessage.createSuccessResult(etcDeviceService.page(query));
    }
}
