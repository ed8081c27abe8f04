/*
 * Plugin service that reports whether a template config exists and gives its business id.
 */
package template;

import service.PluginService;

public interface TemplateConfigHolder extends PluginService {

    boolean hasTemplateConfig();

    String getTemplateConfigBusinessId();
}
