package com.velvara.cloud.parking.access.config;

import com.baomidou.mybatisplus.MybatisConfiguration;
import com.baomidou.mybatisplus.plugins.PaginationInterceptor;
import com.baomidou.mybatisplus.spring.MybatisSqlSessionFactoryBean;

import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus 2.x 配置
 */
@Configuration
@MapperScan("com.velvara.cloud.parking.access.business.mapper")
public class MybatisPlusConfig {

    /**
     * Mappers in the scanned package use this session factory built on the application DataSource.
     */
    @Bean
    public MybatisSqlSessionFactoryBean sqlSessionFactory(DataSource dataSource) {
        MybatisConfiguration configuration = new MybatisConfiguration();
        // Maps snake_case columns to camelCase fields, so parking_lot_id fills parkingLotId.
        configuration.setMapUnderscoreToCamelCase(true);
        PaginationInterceptor paginationInterceptor = new PaginationInterceptor();
        // Page queries such as the lane QR page get MySQL limit syntax from this interceptor.
        paginationInterceptor.setDialectType("mysql");
        MybatisSqlSessionFactoryBean factoryBean = new MybatisSqlSessionFactoryBean();
        factoryBean.setDataSource(dataSource);
        factoryBean.setConfiguration(configuration);
        // This interceptor is the only plugin registered.
        factoryBean.setPlugins(new Interceptor[]{paginationInterceptor});
        return factoryBean;
    }
}
