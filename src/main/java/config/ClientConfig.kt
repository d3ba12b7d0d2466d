package config

/** How and where toasts show. */
interface ClientConfig
