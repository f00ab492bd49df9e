/*
 * Serves the same full configuration schema as YAML text through its own read-only actuator
 * endpoint, regenerating it from the injected schema service on every read.
 */
package org.galsavia.jsupervisor.actuator;

import lombok.AllArgsConstructor;

import org.galsavia.config.json.schema.service.JsonSchemaService;
import org.springframework.boot.actuate.endpoint.annotation.Endpoint;
import org.springframework.boot.actuate.endpoint.annotation.ReadOperation;
import org.springframework.stereotype.Component;

@Component
@Endpoint(id = "config-schema.yaml")
@AllArgsConstructor
public class ConfigSchemaYamlEndpoint {

    /**
     * Set through the Lombok-generated constructor, which Spring uses for injection.
     */
    private final JsonSchemaService jsonSchemaService;

    /**
     * Handled as an HTTP GET when the endpoint is exposed.
     */
    @ReadOperation
    public String schema() {
        return jsonSchemaService.generateFullSchemaYaml();
    }
}
