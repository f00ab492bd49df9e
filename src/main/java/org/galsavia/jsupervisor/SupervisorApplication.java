/*
 * Starts the Spring Boot application, enabling async execution and scheduled tasks for the whole
 * context.
 */
package org.galsavia.jsupervisor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Component scanning covers all of org.galsavia, so beans outside this package, such as the schema
 * service, get registered.
 */
@SpringBootApplication(scanBasePackages = "org.galsavia")
@EnableAsync
@EnableScheduling
public class SupervisorApplication {

    public static void main(String[] args) {
        SpringApplication.run(SupervisorApplication.class, args);
    }

}
