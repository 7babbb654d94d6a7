// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ProductConfig {

    @Value("${product.cloud-type:private}")
    private String cloudType;

    public boolean isPublicCloud() {
        return "public".equalsIgnoreCase(cloudType);
    }
}
