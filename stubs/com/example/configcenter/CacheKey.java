// Stand-in for the maker's config-centre SDK (outside code): marks a config request whose equal
// instances ask for the same answer.
package com.example.configcenter;

public interface CacheKey {
}
