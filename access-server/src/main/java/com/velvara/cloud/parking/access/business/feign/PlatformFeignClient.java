package com.velvara.cloud.parking.access.business.feign;

import com.velvara.cloud.parking.access.dto.platform.PlatformAddDTO;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 云平台-平台服务
 */
@FeignClient(name = "platform-service", url = "${feign.platform.url}")
public interface PlatformFeignClient {

    /**
     * 新增平台，data 为平台id
     */
    @PostMapping("/platform/add")
    ResultMessage add(@RequestBody PlatformAddDTO platformAddDTO);
}
