/*
 * Handles the calls a lower-level platform makes to the cloud platform: registering, cancelling
 * its registration, asking how pictures are to be uploaded, synchronizing its clock and fetching a
 * WS address. Each endpoint converts the request VO where the service needs it and delegates to
 * BaseService. The service result is wrapped in a success ResultMessage, except for regist and
 * cancel, whose service methods already return a ResultMessage.
 */
package com.velvara.cloud.parking.access.controller;

import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.business.service.BaseService;
import com.velvara.cloud.parking.access.domain.base.Cancel;
import com.velvara.cloud.parking.access.domain.base.Regist;
import com.velvara.cloud.parking.access.dto.base.BaseCommonDto;
import com.velvara.cloud.parking.access.dto.base.PicUploadResultDto;
import com.velvara.cloud.parking.access.vo.base.BaseCommonVO;
import com.velvara.cloud.parking.access.vo.base.CancelVO;
import com.velvara.cloud.parking.access.vo.base.RegistVO;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.base.spring.apiversion.ApiVersion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 基础控制层
 */
@ApiVersion(1.0)
@RequestMapping("/base/{version}")
@RestController
public class AccessBaseController {

    private static final Logger log = LoggerFactory.getLogger(AccessBaseController.class);
    @Autowired
    private BaseService baseService;

    @PostMapping("/regist")
    @Log(description = "下级注册到云平台")
    public ResultMessage regist(@RequestBody RegistVO registVO) {
        Regist regist = registVO.convertVOToPO();
        // The service's ResultMessage is returned to the caller unchanged, whether it reports
        // success or failure.
        return baseService.regist(regist);
    }

    @PostMapping("/cancel")
    @Log(description = "下级平台取消注册")
    public ResultMessage cancel(@RequestBody CancelVO cancelVO) {
        Cancel cancel = cancelVO.convertVOToPO();
        ResultMessage result = baseService.cancel(cancel);
        // A null from the service becomes a generic system.error failure, so this endpoint never
        // returns null.
        if (result != null)
            return result;
        return ResultMessage.createFailedResult("system.error");
    }

    @PostMapping("/uploadmode")
    @Log(description = "获取图片上传方式")
    public ResultMessage uploadMode(@RequestBody BaseCommonVO baseCommonVO) {

        BaseCommonDto baseCommonDto = baseCommonVO.convertVOToPO();

        PicUploadResultDto dto = baseService.getPicStorage(baseCommonDto);

        return ResultMessage.createSuccessResult(dto);
    }

    @PostMapping("/checktime")
    @Log(description = "下级平台校时")
    public ResultMessage checkTime(@RequestBody BaseCommonVO baseCommonVO) {
        // Only the platform id is read, for logging. The body is not converted, and the time comes
        // from checkTime, which takes no input.
        log.info("下级平台:{}校时", baseCommonVO.getPlatformId());
        JSONObject jsonObject = baseService.checkTime();
        return ResultMessage.createSuccessResult(jsonObject);
    }

    @PostMapping("/address")
    @Log(description = "下级平台获取WS地址")
    public ResultMessage address(@RequestBody BaseCommonVO baseCommonVO) {
        log.info("下级平台:{}获取WS地址", baseCommonVO.getPlatformId());
        // Unlike checktime, this endpoint passes the converted DTO on, so the address lookup
        // receives the caller's details.
        BaseCommonDto baseCommonDto = baseCommonVO.convertVOToPO();
        JSONObject jsonObject = baseService.getWSAddress(baseCommonDto);
        return ResultMessage.createSuccessResult(jsonObject);
    }
}
